package viewmodel.tasks

import android.os.Bundle
import app.util.awaitTask
import app.util.logAndGetMessage
import b9.l_2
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
    block: suspend (String) -> Unit,
    onError: (String) -> Unit
) = coroutineScope.launch {
    try {
        val request = CompletionReqBody(
            model = getCurrentModel().name,
            prompt = inputText,
            temperature = topPadding / 100,
            maxTokens = (maxHeight / 4).toInt(),
            topP = 1.0f,
            frequencyPenalty = 0.0f,
            presencePenalty = 0.0f
        )
        val response = apiService.getCompletion(request, appConstant.apiKey)
        responseText = response.choices.first().text

        retryCount = (response.usage.totalTokens * getCurrentModel().multiplier).toInt()
        getUser().totalToken -= retryCount

        FirebaseAnalytics.getInstance(application).logEvent(
            "fetch_result",
            Bundle().apply {
                putString("model", response.model)
                putInt("consumed_token", retryCount)
            }
        )

        val transaction = Transaction.create(
            id = UUID.randomUUID().toString(),
            token = -retryCount,
            title = "",
            type = "conversation",
            refId = searchQuery,
            balance = getUser().totalToken
        ).withDef(getSession().id, getUser().userId, userLocation.country)

        val previousMessage = Message.createMessage(
            id = UUID.randomUUID().toString(),
            isQuery = true,
            content = inputText,
            tokensUsed = 0,
            response = ""
        ).withDef(searchQuery, getSession().id, getUser().userId, userLocation.country)

        currentMessage = Message.createMessage(
            id = UUID.randomUUID().toString(),
            isQuery = false,
            content = response.choices.first().text,
            tokensUsed = retryCount,
            response = Gson().toJson(response, CompletionResBody::class.java)
        ).withDef(searchQuery, getSession().id, getUser().userId, userLocation.country)

        val userDoc = firestore.collection("users").document(getUser().userId)
        val previousMessageWrite = userDoc.collection("messages").document(previousMessage.id).set(previousMessage)
        val currentMessageWrite = userDoc.collection("messages").document(currentMessage.id).set(currentMessage)
        val tokenUpdate = userDoc.update("totalToken", getUser().totalToken)
        val transactionWrite = userDoc.collection("transactions").document(transaction.id).set(transaction)

        l_2.g(
            previousMessageWrite, currentMessageWrite, tokenUpdate, transactionWrite
        ).awaitTask()
        block(responseText)
    } catch (e: Exception) {
        onError(e.logAndGetMessage())
    }
}
