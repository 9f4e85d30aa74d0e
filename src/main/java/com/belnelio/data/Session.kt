/*
 * Holds one session's data; sessionCount and duration default to -1 and createdOn to null.
 */
package com.belnelio.data

import androidx.annotation.Keep
import java.util.Date

@Keep
data class Session(
    val id: String = "",
    val sessionCount: Int = -1,
    val installId: String = "",
    val duration: Int = -1,
    val userType: String = "",
    val createdOn: Date? = null
)
