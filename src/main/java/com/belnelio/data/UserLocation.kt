package com.belnelio.data

import androidx.annotation.Keep
import nb.b_2

/**
 * Every field has a default, so Kotlin also generates a no-argument constructor.
 */
@Keep
data class UserLocation(
    @b_2("country") var country: String = "",
    @b_2("state") var state: String = "",
    @b_2("continent") var continent: String = ""
)
