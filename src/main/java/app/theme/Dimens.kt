/*
 * Spacing in dp for Compose; AppDimens gives Java bare floats, where Dp.value is the dp number, so
 * screenPadding is 16f.
 */
package app.theme

import androidx.compose.ui.unit.dp

val ScreenPadding = 16.dp
val ContentPadding = 24.dp
val CardPadding = 12.dp
val DividerPadding = 16.dp
val ContentTopPadding = 24.dp
val HeaderSpacing = 16.dp

// Java reads dimensions as dp floats.
object AppDimens {
    @JvmField val screenPadding = ScreenPadding.value
    @JvmField val contentPadding = ContentPadding.value
    @JvmField val imageSpacing = 24f
    @JvmField val textPadding = 16f
    @JvmField val buttonSpacing = 12f
}
