/*
 * Function object that writes each string it is given into a Compose state.
 */
package app.configure

import androidx.compose.runtime.MutableState

class UpdateTextLambda(
    private val targetText: MutableState<String>
) : (String) -> Unit {

    override fun invoke(new: String) {
        targetText.value = new
    }
}
