/*
 * Describes one recorded ad view: format, type, creator, session, country and versions.
 */
package com.belnelio.data

import androidx.annotation.Keep
import app.util.normalizeDate
import java.util.Date

/**
 * createdOn defaults to the construction time passed through normalizeDate.
 */
@Keep
data class AdView(
    val id: String = "",
    val format: String = "",
    val type: String = "",
    var createdOn: Date = normalizeDate(Date()),
    var createdBy: String = "",
    val appVersion: Int = 19,
    var sessionId: String = "",
    var country: String = "",
    val reqVersion: Int = 1
)
