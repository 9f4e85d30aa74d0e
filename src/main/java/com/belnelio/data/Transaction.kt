/*
 * Record of one balance change with its closing balance; create fills only the six core fields,
 * then withDef stamps session, creator and country onto that same object, so the two calls chain
 * into one instance.
 */
package com.belnelio.data

import androidx.annotation.Keep
import app.util.normalizeDate
import java.util.Date

@Keep
data class Transaction(
    val id: String = "",
    val amount: Int = -1,
    val msg: String = "",
    val type: String = "",
    val typeId: String = "",
    val closingBalance: Int = 0,
    var sessionId: String = "",
    var createdOn: Date = normalizeDate(Date()),
    var createdBy: String = "",
    var country: String = "",
    var version: Int = 19,
    var reqVersion: Int = 1
) {
    companion object {
        fun create(
            id: String,
            amount: Int,
            msg: String,
            type: String,
            typeId: String,
            closingBalance: Int
        ) = Transaction(
            id, amount, msg, type, typeId, closingBalance
        )
    }

    /**
     * Mutates this instance instead of copying it, so every holder of the reference sees the
     * change, and any argument left out resets its field to an empty string.
     */
    fun withDef(
        sessionId: String = "",
        createdBy: String = "",
        country: String = ""
    ): Transaction {
        this.sessionId = sessionId
        this.createdBy = createdBy
        this.country = country
        return this
    }
}
