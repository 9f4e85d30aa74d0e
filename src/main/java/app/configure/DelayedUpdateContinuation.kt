/*
 * Runs preClick, waits 500 ms, sets stateIndex to pageIndex, then runs postAction, in that order.
 */
package app.configure

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun DelayedUpdateContinuation(
    preClick:()->Unit,
    pageIndex: Int,
    postAction:suspend()->Unit,
    stateIndex: MutableState<Int>
) {
    preClick()
    delay(500L)
    stateIndex.value = pageIndex
    postAction()
}
