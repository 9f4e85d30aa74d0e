package ui.slider

import v.r1_2
import w.g0

class SliderTapModifier(private val sliderState: g0) {
    suspend operator fun invoke() {
        // Runs the block under the UserInput tag, passing 0f inside it.
        sliderState.a(r1_2.UserInput) {
            a(0f)
        }
    }
}
