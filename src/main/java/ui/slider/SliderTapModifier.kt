/*
 * Runs a zero-distance drag at user-input priority, which cancels any running drag of equal or
 * lower priority.
 */
package ui.slider

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.DraggableState

class SliderTapModifier(private val sliderState: DraggableState) {
    suspend operator fun invoke() {
        sliderState.drag(MutatePriority.UserInput) {
            dragBy(0f)
        }
    }
}
