/*
 * Press feedback as a modifier: each element keeps its own pressed flag, set from raw pointer
 * events, and animates its scale between 1 and 0.95.
 */
package app.effect

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput

/** Press feedback for a tappable row: it shrinks a little while pressed. Taps still reach it. */
fun Modifier.buttonEffect(): Modifier = composed {
    var pressed by remember { mutableStateOf(false) }
    val scale by animateFloatAsState(if (pressed) 0.95f else 1f, label = "buttonEffect")
    graphicsLayer { scaleX = scale; scaleY = scale }.pointerInput(Unit) {
        awaitEachGesture {
            // requireUnconsumed = false lets the press register even when another handler has
            // already consumed the down event.
            awaitFirstDown(requireUnconsumed = false)
            pressed = true
            // Returns on lift or on cancellation, so the flag resets either way.
            waitForUpOrCancellation()
            pressed = false
        }
    }
}
