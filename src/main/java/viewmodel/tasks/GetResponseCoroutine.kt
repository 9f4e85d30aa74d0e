/*
 * Sends the current input to the completion API using the user's settings, then charges the tokens
 * it used against the balance after scaling them by the model's multiplier. It builds a
 * conversation transaction, a user message with no cost, and a reply message that holds the raw
 * response as JSON. Then it writes all of these and the new balance to Firestore in parallel
 * before passing the reply text to onSuccess. responseText, consumedTokens, currentMessage and
 * user.totalToken are changed in memory before the writes and stay changed if the writes fail.
 */
package viewmodel.tasks

import android.os.Bundle
import app.util.awaitTask
import app.util.logAndGetMessage
import androidx.lifecycle.viewModelScope
import com.google.android.gms.tasks.Tasks
import com.belnelio.data.CompletionReqBody
import com.belnelio.data.CompletionResBody
import com.belnelio.data.Message
import com.belnelio.data.Transaction
import com.belnelio.viewModel.DataViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import kotlinx.coroutines.launch
import java.util.UUID

fun DataViewModel.getResponseCoroutine(
    onSuccess: suspend (String) -> Unit,
    onError: (String) -> Unit
) = viewModelScope.launch {
    try {
        val request = CompletionReqBody(
            model = currentModel.name,
            prompt = inputText,
            temperature = randomness / 100,
            maxTokens = (responseLength / 4).toInt(),
            topP = 1.0f,
            frequencyPenalty = 0.0f,
            presencePenalty = 0.0f
        )
        val response = api.getCompletion(request, appConstant.getApiKey())
        // If the response has no choices, first() throws, and the error reaches onError before any
        // balance change.
        responseText = response.choices.first().text

        // toInt truncates the scaled count: 101 tokens with a multiplier of 1.2 gives 121.2, which
        // costs 121.
        consumedTokens = (response.usage.totalTokens * currentModel.multiplier).toInt()
        user.totalToken -= consumedTokens

        FirebaseAnalytics.getInstance(application).logEvent(
            "fetch_result",
            Bundle().apply {
                putString("model", response.model)
                putInt("consumed_token", consumedTokens)
            }
        )

        val transaction = Transaction.create(
            id = UUID.randomUUID().toString(),
            amount = -consumedTokens,
            msg = "",
            type = "conversation",
            typeId = conversationId,
            closingBalance = user.totalToken
        ).withDef(session.id, user.userId, userLocation.country)

        val previousMessage = Message.createMessage(
            id = UUID.randomUUID().toString(),
            byUser = true,
            text = inputText,
            tokenConsumed = 0,
            rawResponse = ""
        ).withDef(conversationId, session.id, user.userId, userLocation.country)

        currentMessage = Message.createMessage(
            id = UUID.randomUUID().toString(),
            byUser = false,
            text = response.choices.first().text,
            tokenConsumed = consumedTokens,
            rawResponse = Gson().toJson(response, CompletionResBody::class.java)
        ).withDef(conversationId, session.id, user.userId, userLocation.country)

        val userDoc = firestore.collection("users").document(user.userId)
        val previousMessageWrite = userDoc.collection("messages").document(previousMessage.id).set(previousMessage)
        val currentMessageWrite = userDoc.collection("messages").document(currentMessage.id).set(currentMessage)
        // Only the totalToken field is updated, not the whole user document.
        val tokenUpdate = userDoc.update("totalToken", user.totalToken)
        val transactionWrite = userDoc.collection("transactions").document(transaction.id).set(transaction)

        Tasks.whenAllSuccess<Any>(
            previousMessageWrite, currentMessageWrite, tokenUpdate, transactionWrite
        ).awaitTask()
        onSuccess(responseText)
    } catch (e: Exception) {
        onError(e.logAndGetMessage())
    }
}
