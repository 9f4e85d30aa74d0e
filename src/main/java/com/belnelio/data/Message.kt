/*
 * Holds one chat message, with a default on every field so it can be built empty; withDef stamps
 * session and sender details onto an existing instance, and createMessage builds one from its
 * first five fields.
 */
package com.belnelio.data

import androidx.annotation.Keep
import app.util.normalizeDate
import java.util.Date

@Keep
data class Message(
    val id: String = "",
    val byUser: Boolean = true,
    val text: String = "",
    var tokenConsumed: Int = -1,
    var rawResponse: String = "",
    var conversationId: String = "",
    var liked: Boolean? = null,
    var sessionId: String = "",
    var createdOn: Date? = null,
    var createdBy: String = "",
    var country: String = "",
    var version: Int = 19,
    var reqVersion: Int = 1
) {
    /**
     * Mutates this instance instead of copying it, so every holder of the same reference sees the
     * change; any argument left out sets its field to an empty string.
     */
    fun withDef(conversationId: String = "", sessionId: String = "", createdBy: String = "", country: String = ""): Message {
        this.conversationId = conversationId
        this.sessionId = sessionId
        this.createdOn = normalizeDate(Date())
        this.createdBy = createdBy
        this.country = country
        return this
    }

    companion object {
        @JvmStatic
        fun createMessage(
            id: String,
            byUser: Boolean,
            text: String,
            tokenConsumed: Int,
            rawResponse: String
        ): Message {
            return Message(id, byUser, text, tokenConsumed, rawResponse)
        }
    }
}
