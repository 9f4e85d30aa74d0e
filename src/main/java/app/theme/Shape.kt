/*
 * Corner shapes: cards round by 16 dp, and the percent form 50 gives fully rounded pill ends.
 */
package app.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

val CardShape = RoundedCornerShape(16.dp)
val ChipShape = RoundedCornerShape(50)
val ProgressShape = RoundedCornerShape(50)

object AppShapes {
    @JvmField val rounded = CardShape
}
