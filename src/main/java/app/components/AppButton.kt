/*
 * Draws the app's one filled button style in two colour schemes, swapping its label for a small
 * spinner while loading; the click handler runs whether or not the spinner shows.
 */
package app.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AccentColor
import app.theme.AppTypography
import app.theme.BackgroundColor
import app.theme.CardShape
import app.theme.ChipBackground

enum class ButtonType { PRIMARY, SECONDARY }

/** While isLoading, a spinner stands in for the text; callers ignore clicks themselves. */
@Composable
fun AppButton(
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    text: String,
    type: ButtonType = ButtonType.PRIMARY,
    onClick: () -> Unit
) {
    val primary = type == ButtonType.PRIMARY
    // Primary fills with the accent and writes in the background colour; secondary takes the pale
    // chip fill with accent content.
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = CardShape,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = if (primary) AccentColor else ChipBackground,
            contentColor = if (primary) BackgroundColor else AccentColor
        )
    ) {
        if (isLoading) {
            // The spinner takes LocalContentColor, which Button sets from contentColor above, so
            // it matches the label colour of either type.
            CircularProgressIndicator(Modifier.size(20.dp), LocalContentColor.current, 2.dp)
        } else {
            Text(text, style = AppTypography.button)
        }
    }
}
