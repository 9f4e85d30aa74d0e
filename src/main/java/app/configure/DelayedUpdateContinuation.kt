package app.configure

import i0.j1_2
import oc.w_2

suspend fun DelayedUpdateContinuation(
    preClick:()->Unit,
    pageIndex: Int,
    postAction:suspend()->Unit,
    stateIndex: j1_2<Int>
) {
    preClick()
    w_2.x(500L)
    // Set only after preClick and the wait, and always before postAction.
    stateIndex.value = pageIndex
    postAction()
}
