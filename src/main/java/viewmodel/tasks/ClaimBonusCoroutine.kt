/*
 * Claims a bonus for the current user. It marks the bonus claimed, adds its tokens to the
 * in-memory balance, logs an analytics event, and then writes the bonus, a bonus transaction and
 * the user document to Firestore in parallel. The local changes come first so the transaction can
 * record the new closing balance. If anything fails, those changes are undone and the error
 * message goes to onError.
 */
package viewmodel.tasks

import android.os.Bundle
import app.util.awaitTask
import app.util.logAndGetMessage
import app.util.normalizeDate
import androidx.lifecycle.viewModelScope
import com.google.android.gms.tasks.Tasks
import com.belnelio.data.Bonus
import com.belnelio.data.Transaction
import com.belnelio.viewModel.DataViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.launch
import java.util.Date
import java.util.UUID

fun DataViewModel.claimBonusCoroutine(
    bonus: Bonus,
    onSuccess: () -> Unit,
    onError: (String) -> Unit
) = viewModelScope.launch {
    val normalizedTime = normalizeDate(Date())
    bonus.claimedOn = normalizedTime
    bonus.claimed = true
    user.totalToken += bonus.token

    val transaction = Transaction.create(
        id = UUID.randomUUID().toString(),
        amount = bonus.token,
        msg = bonus.title,
        type = "bonus",
        typeId = bonus.id,
        closingBalance = user.totalToken
    ).withDef(session.id, user.userId, userLocation.country)

    FirebaseAnalytics.getInstance(application).logEvent("claim_bonus", Bundle().apply {
        putString("type", bonus.type)
    })
    try {
        val userDoc = firestore.collection("users").document(user.userId)
        val bonusWrite = userDoc.collection("bonuses").document(bonus.id).set(bonus)
        val transactionWrite = userDoc.collection("transactions").document(transaction.id).set(transaction)
        val userWrite = userDoc.set(user)
        // whenAllSuccess fails as soon as any one of the three writes fails, which sends control
        // to the catch block.
        Tasks.whenAllSuccess<Any>(bonusWrite, transactionWrite, userWrite).awaitTask()
        // This runs only after all the writes succeed, so a failed claim leaves the bonuses list
        // as it was; it removes the first entry, not the one matching bonus.id.
        bonuses.removeAt(0)
        onSuccess()
    } catch (e: Exception) {
        // The claim did not go through: the bonus stays open and the balance as it was.
        bonus.claimed = false
        bonus.claimedOn = null
        user.totalToken -= bonus.token
        onError(e.logAndGetMessage())
    }
}
