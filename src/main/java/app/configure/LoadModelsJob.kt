/*
 * Sets the index to the last default model, leaving it unchanged if none is default, adds all
 * models, then starts the reveal after 500ms.
 */
package app.configure

import com.belnelio.data.Model
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.delay

suspend fun loadModelsJob(
    retrieved: List<Model>,
    runAnimJob: suspend () -> Unit,
    selectedIdx: MutableState<Int>,
    models: SnapshotStateList<Model>
){
    var idx = 0
    for(model in retrieved){
        if( model.default ){
            selectedIdx.value = idx
        }
        idx++
    }
    for(model in retrieved){
        models.add(model)
    }
    delay(500)
    runAnimJob()
}
