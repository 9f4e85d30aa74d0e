// Bridge for the cursor-handle fragments in this package (AndroidCursorHandle, DrawCursorHandleModifier, DrawCacheTint,
// DrawCursorHandleImage): Compose members that Java cannot call, because their JVM names carry a hyphen
// (value classes) or because foundation keeps them internal (HandlePopup, OffsetProvider).
@file:JvmName("CursorHandleBridge")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.modifiers

import android.graphics.PorterDuff
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.selection.HandlePopup
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.toPorterDuffMode
import androidx.compose.ui.unit.Dp

@JvmName("size")
fun size(modifier: Modifier, width: Dp, height: Dp): Modifier = modifier.size(width, height)

@JvmName("handleColor")
fun handleColor(colors: TextSelectionColors): Color = colors.handleColor

@JvmName("getSize")
fun getSize(scope: CacheDrawScope): Size = scope.size

@JvmName("minDimension")
fun minDimension(size: Size): Float = size.minDimension

@JvmName("toArgb")
fun toArgb(color: Color): Int = color.toArgb()

@JvmName("toPorterDuffMode")
fun toPorterDuffMode(mode: BlendMode): PorterDuff.Mode = mode.toPorterDuffMode()

@JvmName("getSize")
fun getSize(drawContext: DrawContext): Size = drawContext.size

@JvmName("setSize")
fun setSize(drawContext: DrawContext, size: Size) {
    drawContext.size = size
}

/** Rotates by [degrees] around the origin (Offset.Zero). */
fun rotate(transform: DrawTransform, degrees: Float) = transform.rotate(degrees, Offset.Zero)

@JvmName("drawImage")
fun drawImage(scope: DrawScope, image: ImageBitmap, colorFilter: ColorFilter) =
    scope.drawImage(image, colorFilter = colorFilter)

/** Foundation's internal handle popup, placed at [position] (a packed Offset in Java). */
@Composable
@JvmName("handlePopup")
fun handlePopup(position: Offset, alignment: Alignment, content: @Composable () -> Unit) =
    HandlePopup(OffsetProvider { position }, alignment, content)
