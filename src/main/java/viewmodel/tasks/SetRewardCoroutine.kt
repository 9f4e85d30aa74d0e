/*
 * Credits the user for watching a rewarded ad. It adds the amount from getRewardAmount to the
 * in-memory balance, raises the in-memory reward count, and builds a reward transaction tied to
 * the current conversationId along with an ad-view record. It then writes the balance, the count,
 * the transaction and the ad view to Firestore in parallel. The in-memory changes are kept even if
 * a write fails, and the error message goes to onError.
 */
package viewmodel.tasks

import app.util.awaitTask
import app.util.logAndGetMessage
import app.util.normalizeDate
import androidx.lifecycle.viewModelScope
import com.google.android.gms.tasks.Tasks
import com.belnelio.data.AdView
import com.belnelio.data.Transaction
import com.belnelio.viewModel.DataViewModel
import com.google.firebase.firestore.FieldValue
import kotlinx.coroutines.launch
import java.util.Date
import java.util.UUID

fun DataViewModel.setRewardCoroutine(
    onSuccess: () -> Unit,
    onError: (String) -> Unit
) = viewModelScope.launch {
    try {
        val rewardAmount = getRewardAmount()
        user.totalToken += rewardAmount
        user.rewardCount += 1
        val transaction = Transaction.create(
            id = UUID.randomUUID().toString(),
            amount = rewardAmount,
            msg = "",
            type = "reward",
            typeId = conversationId,
            closingBalance = user.totalToken
        ).withDef(session.id, user.userId, userLocation.country)

        val adView = AdView(
            id = UUID.randomUUID().toString(),
            format = "rewardedInterstitial",
            type = "rewardToken",
            createdOn = normalizeDate(Date()),
            createdBy = user.userId,
            sessionId = session.id,
            country = userLocation.country
        )

        val userDoc = firestore.collection("users").document(user.userId)
        val tokenUpdate = userDoc.update("totalToken", user.totalToken)
        // The stored count is incremented by one on the server, not overwritten with
        // user.rewardCount, so the database keeps its own running total.
        val rewardCountUpdate = userDoc.update("rewardCount", FieldValue.increment(1L))
        val transactionWrite = userDoc.collection("transactions").document(transaction.id).set(transaction)
        val adViewWrite = userDoc.collection("adViews").document(adView.id).set(adView)

        // Waits for all four writes, and any single failure sends control to the catch block.
        Tasks.whenAllSuccess<Any>(tokenUpdate, rewardCountUpdate, transactionWrite, adViewWrite).awaitTask()
        onSuccess()
    } catch (e: Exception) {
        onError(e.logAndGetMessage())
    }
}
