/*
 * Models a bonus record in which every constructor parameter has a default, so an instance can be
 * built with no arguments and have its creation fields stamped later through withDef.
 */
package com.belnelio.data

import androidx.annotation.Keep
import app.util.normalizeDate
import java.util.Date

@Keep
data class Bonus constructor(
        val id: String = "",
        val token: Int = 0,
        val type: String = "",
        var claimed: Boolean = true,
        var claimedOn : Date? = null,
        val title: String = "",
        val expiresOn: Date? = null,
        var createdOn: Date = normalizeDate(Date()),
        var createdBy: String = "",
        val appVersion: Int = 19,
        var sessionId: String = "",
        var country: String = "",
        val reqVersion: Int = 1
) {
        // Fills in the creation metadata on this instance and returns it.
        fun withDef(userId: String, sessionId: String, country: String): Bonus {
            createdBy = userId
            // Re-stamps the creation date at call time, replacing the value set when the object
            // was constructed.
            createdOn = normalizeDate(Date())
            this.sessionId = sessionId
            this.country = country
            // Returns the same mutated object rather than a copy, so the call can be chained.
            return this
        }

        companion object
}
