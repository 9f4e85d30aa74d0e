/*
 * Location names read by Gson from matching JSON keys, each defaulting to an empty string.
 */
package com.belnelio.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserLocation(
    @SerializedName("country") var country: String = "",
    @SerializedName("state") var state: String = "",
    @SerializedName("continent") var continent: String = ""
)
