package app.util

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieCompositionSpec

/**
 * Java cannot call Compose members whose JVM names carry a hyphen (value classes such as Updater,
 * SkippableUpdater, Dp and Color). These pass the Java screens' calls on.
 */
object ComposeBridge {
    // Updater.set: sets a value on the node being composed (measure policy, density, ...).
    @JvmStatic
    fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)

    // Runs a layout's materialized modifier with the SkippableUpdater of the composer.
    @JvmStatic
    fun <T> materialize(materializer: (SkippableUpdater<T>, Composer, Int) -> Unit, composer: Composer, changed: Int) =
        materializer(SkippableUpdater(composer), composer, changed)

    // Modifier.background with a packed colour.
    @JvmStatic
    fun background(modifier: Modifier, color: Long) = modifier.background(Color(color.toULong()))

    // Lottie's RawRes spec (a value class) for a raw resource.
    @JvmStatic
    fun rawRes(resId: Int): LottieCompositionSpec = LottieCompositionSpec.RawRes(resId)

    // Material Text with a packed colour, centred or not.
    @JvmStatic
    @Composable
    fun text(text: String, color: Long, centered: Boolean, style: TextStyle) =
        Text(text, color = Color(color.toULong()), textAlign = if (centered) TextAlign.Center else null, style = style)

    @JvmStatic
    fun padding(modifier: Modifier, all: Float) = modifier.padding(all.dp)

    @JvmStatic
    fun size(modifier: Modifier, size: Float) = modifier.size(size.dp)

    @JvmStatic
    fun shadow(modifier: Modifier, elevation: Float, shape: Shape, spotColor: Long) =
        modifier.shadow(elevation.dp, shape, spotColor = Color(spotColor.toULong()))

    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape) = modifier.background(Color(color.toULong()), shape)

    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float) = modifier.padding(horizontal.dp, vertical.dp)

    @JvmStatic
    fun paddingBottom(modifier: Modifier, bottom: Float) = modifier.padding(bottom = bottom.dp)

    @JvmStatic
    fun heightIn(modifier: Modifier, min: Float) = modifier.heightIn(min = min.dp)

    @JvmStatic
    fun clickable(modifier: Modifier, onClick: () -> Unit) = modifier.clickable(onClick = onClick)

    @JvmStatic
    fun animateContentSize(modifier: Modifier) = modifier.animateContentSize()

    // The packed colour with another alpha.
    @JvmStatic
    fun withAlpha(color: Long, alpha: Float) = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    // A text style of colour, size, weight and family, with the font style of `fontStyleOf`.
    @JvmStatic
    fun textStyle(color: Long, sizeSp: Int, weight: FontWeight?, fontStyleOf: TextStyle, family: FontFamily?) =
        TextStyle(Color(color.toULong()), sizeSp.sp, weight, fontStyleOf.fontStyle, fontFamily = family)

    @JvmStatic
    fun keyboardSentences() = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences)

    // AnimatedVisibility's default vertical slide with a fade, in and out.
    @JvmStatic
    fun slideFadeIn() = slideInVertically() + fadeIn()

    @JvmStatic
    fun slideFadeOut() = slideOutVertically() + fadeOut()

    // Material Text with a modifier and a packed colour, centred or not.
    @JvmStatic
    @Composable
    fun text(text: String, modifier: Modifier, color: Long, centered: Boolean, style: TextStyle) =
        Text(text, modifier, Color(color.toULong()), textAlign = if (centered) TextAlign.Center else null, style = style)
}
