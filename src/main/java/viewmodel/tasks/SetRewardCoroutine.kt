package viewmodel.tasks

import app.util.awaitTask
import app.util.logAndGetMessage
import app.util.normalizeDate
import b9.l_2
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
) = coroutineScope.launch {
    try {
        val rewardAmount = getRewardAmount()
        getUser().totalToken += rewardAmount
        val transaction = Transaction.create(
            id = UUID.randomUUID().toString(),
            token = rewardAmount,
            title = "",
            type = "reward",
            refId = searchQuery,
            balance = getUser().totalToken
        ).withDef(getSession().id, getUser().userId, userLocation.country)

        val ad = AdView(
            id = UUID.randomUUID().toString(),
            type = "rewardedInterstitial",
            unit = "rewardToken",
            time = normalizeDate(Date()),
            userId = getUser().userId,
            sessionId = getSession().id,
            country = userLocation.country
        )

        val userDoc = firestore.collection("users").document(getUser().userId)
        val tokenUpdate = userDoc.update("totalToken", getUser().totalToken)
        val rewardCountUpdate = userDoc.update("rewardCount", FieldValue.increment(1))
        val transactionWrite = userDoc.collection("transactions").document(transaction.id).set(transaction)
        val adViewWrite = userDoc.collection("adViews").document(ad.id).set(ad)

        l_2.g(tokenUpdate, rewardCountUpdate, transactionWrite, adViewWrite).awaitTask()
        onSuccess()
    } catch (e: Exception) {
        onError(e.logAndGetMessage())
    }
}
