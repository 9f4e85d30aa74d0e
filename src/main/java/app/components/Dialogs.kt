/*
 * Full-screen overlays built on one base: BaseAppDialog fades its content in and out on a
 * background-coloured Box that fills the screen, and AppDialog fills that Box with an optional
 * Lottie animation and a centred column of picture, title, message and one AppButton. Visibility
 * follows only the show flag the caller holds, and nothing here changes it, so onClick must set
 * show to false for the dialog to go away.
 */
package app.components

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.BackgroundColor
import app.theme.BodyStyle
import app.theme.ScreenPadding
import app.theme.TextPrimary
import app.theme.TextSecondary
import app.theme.TitleStyle
import app.util.VerticalSpacer
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition

/** A full-screen page over the screen while show is true; it takes the touches meant for the screen below. */
@Composable
fun BaseAppDialog(show: Boolean, content: @Composable BoxScope.() -> Unit) {
    AnimatedVisibility(show, enter = fadeIn(), exit = fadeOut()) {
        Box(Modifier.fillMaxSize().background(BackgroundColor).pointerInput(Unit) {}, content = content)
    }
}

/** Image, title, message and one button; a non-zero lottie plays behind them. */
@Composable
fun AppDialog(
    show: Boolean,
    title: String,
    @DrawableRes image: Int,
    message: String,
    buttonText: String,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    @RawRes lottie: Int = 0,
    onClick: () -> Unit
) = BaseAppDialog(show) {
    // Resource id 0 is never valid on Android, so it stands for no animation, and the composition
    // is then never requested.
    if (lottie != 0) {
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(lottie))
        // matchParentSize takes the Box's size, which fillMaxSize makes the whole screen, without
        // letting the animation enlarge the Box.
        LottieAnimation(composition, Modifier.matchParentSize())
    }
    Column(
        modifier.align(Alignment.Center).padding(ScreenPadding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Fixed 180 dp picture with no content description, so screen readers skip it.
        Image(painterResource(image), null, Modifier.size(180.dp))
        VerticalSpacer(16.dp)
        Text(title, color = TextPrimary, style = TitleStyle, textAlign = TextAlign.Center)
        VerticalSpacer(8.dp)
        Text(message, color = TextSecondary, style = BodyStyle, textAlign = TextAlign.Center)
        VerticalSpacer(24.dp)
        AppButton(Modifier.fillMaxWidth(), isLoading, buttonText, onClick = onClick)
    }
}
