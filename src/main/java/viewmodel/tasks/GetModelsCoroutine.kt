/*
 * Supplies the model list. The first call reads it from Firestore's constant/value/models
 * collection and caches it in the view model's models field, and later calls skip the read while
 * that cache is non-empty. Any exception, including one thrown by onSuccess, goes to onError.
 */
package viewmodel.tasks

import androidx.lifecycle.viewModelScope
import app.util.awaitTask
import app.util.logAndGetMessage
import com.belnelio.data.Model
import com.belnelio.viewModel.DataViewModel
import kotlinx.coroutines.launch

fun DataViewModel.getModelsCoroutine(
    onSuccess: suspend (List<Model>) -> Unit,
    onError: (String) -> Unit
) = viewModelScope.launch {
    try {
        if (models.isNotEmpty()) {
            onSuccess(models)
            return@launch
        }
        val snapshot = firestore.collection("constant").document("value").collection("models").get().awaitTask()
        models = snapshot.map { it.toObject(Model::class.java) }
        onSuccess(models)
    } catch (e: Exception) {
        onError(e.logAndGetMessage())
    }
}
