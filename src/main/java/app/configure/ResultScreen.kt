/*
 * Renders the result screen for a prompt and the model's reply. ResultScreen reads inputText and
 * responseText from DataViewModel and copies the reply into local state one character at a time.
 * It passes that growing text to showResponseCard, which sits below showInputCard inside a
 * scrolling column. When the copy is complete, a flag makes the response card fade in
 * showConfirmDialog, a row of feedback buttons that can hide itself. A separate timed sequence
 * shows a celebration animation for two seconds and then scrolls the page down in steps. Two
 * buttons leave the screen through the NavHostController.
 */
package app.configure

import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.navOptions
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.belnelio.app.openai.R
import com.belnelio.viewModel.DataViewModel
import app.components.AppButton
import app.components.ScreenSetup
import app.components.ButtonType
import app.components.NetworkImage
import app.effect.buttonEffect
import app.theme.AccentColor
import app.theme.BackgroundColor
import app.theme.BodyStyle
import app.theme.CardPadding
import app.theme.CardShape
import app.theme.DividerColor
import app.theme.DividerPadding
import app.theme.InputTextColor
import app.theme.InputTextStyle
import app.theme.LabelBackgroundColor
import app.theme.LabelStyle
import app.theme.ResponseTextColor
import app.theme.ScreenPadding
import app.util.HorizontalSpacer
import app.util.OnStartSuspend
import app.util.VerticalSpacer
import kotlinx.coroutines.delay

/**
 * Draws the user's prompt as a card with its label and text aligned to the end edge. The caller's
 * modifier comes first in the chain, so its constraints apply before the card's own width, shadow,
 * background and padding.
 */
@Composable
fun showInputCard(
    modifier: Modifier = Modifier,
    message: String,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .shadow(elevation = 20.dp, shape = CardShape, spotColor = AccentColor.copy(alpha = 0.9f))
            .background(BackgroundColor, CardShape)
            .padding(CardPadding)
    ) {
        // Arrangement.End pushes the single INPUT label to the trailing edge, so it lines up with
        // the end-aligned message below.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End
        ) {
            Text(
                text = "INPUT",
                modifier = Modifier
                    .background(LabelBackgroundColor, CardShape)
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                color = AccentColor,
                style = LabelStyle
            )
        }
        VerticalSpacer(2.dp)
        Text(
            text = message,
            modifier = Modifier.fillMaxWidth(),
            color = InputTextColor,
            textAlign = TextAlign.End,
            style = InputTextStyle
        )
    }
}

/**
 * Draws the reply card. message is the partly typed reply, so the card grows as it is recomposed.
 * isAnimationFinished decides when the feedback row fades in. The image URL and the token count
 * are read from dataViewModel again on every recomposition.
 */
@Composable
fun showResponseCard(
    modifier: Modifier = Modifier,
    dataViewModel: DataViewModel,
    message: String,
    isAnimationFinished: Boolean
) {

    val context = LocalContext.current
    // Gives the width in dp as a plain number: screenWidthDp minus ScreenPadding's value. For
    // example, a 400 dp screen with 16 dp padding gives 384, and the image box below is then 0.75
    // × 384 = 288 dp tall.
    val screenWidth = LocalConfiguration.current.screenWidthDp - ScreenPadding.value
    // animateContentSize comes before padding, so each growth of message is eased over a 600 ms
    // tween instead of jumping. In ResultScreen the text grows by one character per tick of the
    // typing loop.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .shadow(elevation = 20.dp, shape = CardShape, spotColor = AccentColor.copy(alpha = 0.9f))
            .background(BackgroundColor, CardShape)
            .animateContentSize(tween(600))
            .padding(CardPadding)
    ) {
        // Model image, fading into the card background at the bottom
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height((screenWidth * 0.75).dp)
        ) {
            NetworkImage(
                Modifier
                    .align(Alignment.TopCenter)
                    .fillMaxSize()
                    .clip(CardShape),
                dataViewModel.currentModel.imgUrl,
                ContentScale.Crop
            )
            // The six colours fall evenly at 0, 0.2, 0.4, 0.6, 0.8 and 1.0. The overlay is fully
            // transparent over the top 40 percent and then ramps to the opaque card colour at the
            // bottom edge, so the cropped image blends into the label row below.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                BackgroundColor.copy(alpha = 0f),
                                BackgroundColor.copy(alpha = 0f),
                                BackgroundColor.copy(alpha = 0f),
                                BackgroundColor.copy(alpha = 0.05f),
                                BackgroundColor.copy(alpha = 0.95f),
                                BackgroundColor.copy(alpha = 1f),
                            )
                        )
                    )
            )
        }

        //Label
        Row(modifier = Modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier
                    .background(LabelBackgroundColor, CardShape)
                    .padding(horizontal = 8.dp, vertical = 4.dp)
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_robot),
                    contentDescription = "",
                    modifier = Modifier.size(16.dp)
                )
                HorizontalSpacer(8.dp)
                Text(
                    text = "RESPONSE",
                    color = AccentColor,
                    style = LabelStyle
                )
            }
            HorizontalSpacer(12.dp)
            // The token badge uses fixed colours rather than theme values, which sets it apart
            // from the RESPONSE label beside it.
            Row(
                modifier = Modifier
                    .background(Color(0xFFF7E4B5), CardShape)
                    .padding(horizontal = 8.dp, vertical = 4.dp)
            ) {
                Image(
                    painter = painterResource(R.drawable.img_token),
                    contentDescription = "",
                    modifier = Modifier.size(16.dp)
                )
                HorizontalSpacer(8.dp)
                // The token label shows the view model's consumedTokens.
                Text(
                    text = "${dataViewModel.consumedTokens}-T CONSUMED",
                    color = Color(0xFF573400),
                    style = LabelStyle
                )
            }
        }
        VerticalSpacer(2.dp)
        // SelectionContainer lets the user select and copy the reply text as it appears.
        SelectionContainer {
            Text(
                text = message,
                modifier = Modifier.fillMaxWidth(),
                color = ResponseTextColor,
                style = BodyStyle
            )
        }
        VerticalSpacer(8.dp)
        // Draws a 1 dp divider, inset by DividerPadding on both sides, between the reply and the
        // feedback row.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = DividerPadding)
                .height(1.dp)
                .background(DividerColor)
        )
        VerticalSpacer(8.dp)

        // Feedback buttons, shown once the response has been typed out
        AnimatedVisibility(
            visible = isAnimationFinished,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // LIKE shows the thank-you toast, requests the in-app review and logs a like; UNLIKE logs an unlike.
            showConfirmDialog(
                onConfirm = {
                    Toast.makeText(context, "Thanks for your feedback!", Toast.LENGTH_SHORT).show()
                    RequestInAppReviewAction(context, dataViewModel).invoke()
                },
                onDismiss = DismissDialogAction(dataViewModel)
            )
        }
    }
}

/**
 * Hosts the whole result flow. responseText holds the typed prefix of the reply.
 * isAnimationFinished flips once, when that prefix is complete, and showCelebration drives the
 * overlay. scrollState is shared by the scroll loop and the Column, which lets the loop move the
 * page.
 */
@Composable
fun ResultScreen(
    navController: NavHostController,
    dataViewModel: DataViewModel,
) {
    ScreenSetup()
    val context = LocalContext.current
    val screenWidth = LocalConfiguration.current.screenWidthDp
    val spaceComposition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.lottie_space)
    )
    val tadaComposition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.lottie_tada_2)
    )

    var responseText = remember { mutableStateOf("") }
    val scrollState = rememberScrollState()
    var isAnimationFinished = remember { mutableStateOf(false) }
    var showCelebration = remember { mutableStateOf(false) }

    //TYPING RESPONSE ANIMATION
    OnStartSuspend {
        val fullText = dataViewModel.responseText
        // Spreads about 6000 ms over the whole reply using integer division: 300 characters give
        // 20 ms each, and 7 give 857 ms. Beyond 6000 characters the delay becomes 0.
        // coerceAtLeast(1) avoids dividing by zero for an empty reply; the loop is then skipped
        // and the flag is set at once.
        val delayPerCharacter = 6000 / fullText.length.coerceAtLeast(1)
        for (char in fullText) {
            // Each append writes the state value, which recomposes ResultScreen and hands the
            // longer text to showResponseCard as message.
            responseText.value += char
            delay(delayPerCharacter.toLong())
        }
        // This is set only after the last character, so the feedback buttons never appear beside a
        // partial reply.
        isAnimationFinished.value = true
    }

    // Shows the celebration animation, then scrolls the screen down step by step
    OnStartSuspend {
        showCelebration.value = true
        // The celebration overlay stays visible for 2000 ms before fading out.
        delay(2000)
        showCelebration.value = false
        // Each pass scrolls by 1000 px over 1200 ms, because animateScrollBy suspends until it
        // finishes, and then waits 1000 ms. Five passes take about 11 s. ScrollState clamps at its
        // maximum, so passes made after the bottom is reached move nothing.
        for (i in 0..4) { // Repeat 5 loops
            scrollState.animateScrollBy(1000f, tween(1200))
            delay(1000)
        }
    }

    //Caution: Main UI
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(BackgroundColor)
    ) {
        Image(
            painter = painterResource(R.drawable.img_bg_grad),
            contentDescription = "",
            modifier = Modifier
                .fillMaxSize()
                .alpha(0.85f),
            contentScale = ContentScale.Crop
        )
        // This gradient is opaque over the top 40 percent and transparent from 60 percent down.
        // The background image therefore shows only in the lower part of the screen.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        listOf(
                            BackgroundColor.copy(alpha = 1f),
                            BackgroundColor.copy(alpha = 1f),
                            BackgroundColor.copy(alpha = 1f),
                            BackgroundColor.copy(alpha = 0f),
                            BackgroundColor.copy(alpha = 0f),
                            BackgroundColor.copy(alpha = 0f),
                        )
                    )
                )
        )
        // The padding comes after verticalScroll, so it belongs to the scrolled content and moves
        // with it.
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(horizontal = ScreenPadding),
            verticalArrangement = Arrangement.Center
        ) {
            // With 100 iterations, the space animation keeps looping for as long as the user
            // normally stays on the page.
            LottieAnimation(
                composition = spaceComposition,
                modifier = Modifier
                    .fillMaxWidth()
                    .scale(1.1f)
                    .height(200.dp),
                restartOnPlay = true,
                iterations = 100,
                alignment = Alignment.Center,
                contentScale = ContentScale.Crop
            )
            showInputCard(
                message = dataViewModel.inputText
            )
            VerticalSpacer(ScreenPadding)
            // Reading responseText.value here subscribes ResultScreen to every typed character.
            showResponseCard(
                dataViewModel = dataViewModel,
                message = responseText.value,
                isAnimationFinished = isAnimationFinished.value
            )
            VerticalSpacer(ScreenPadding)
            // popBackStack removes this result screen before input_screen is pushed, so going back
            // from there does not return here.
            AppButton(
                modifier = Modifier.fillMaxWidth(),
                text = "Continue",
                type = ButtonType.PRIMARY,
                onClick = {
                    navController.popBackStack()
                    navController.navigate("input_screen")
                }
            )
            VerticalSpacer(CardPadding)
            // launchSingleTop stops a second copy of configure_model_screen from stacking if that
            // route is already on top after the pop.
            AppButton(
                modifier = Modifier.fillMaxWidth(),
                text = "Change model",
                onClick = {
                    navController.popBackStack()
                    navController.navigate(
                        "configure_model_screen",
                        navOptions { launchSingleTop = true }
                    )
                }
            )
            // The trailing 80 dp lets the last button scroll clear of the bottom edge.
            VerticalSpacer(80.dp)
        }

        //Complete ANIMATION
        AnimatedVisibility(
            visible = showCelebration.value,
            modifier = Modifier.align(Alignment.Center),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // The overlay is declared after the Column in the same Box, so it draws above the
            // content. Its height equals the screen width in dp, and it plays twice within the two
            // seconds it is visible.
            LottieAnimation(
                composition = tadaComposition,
                modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxWidth()
                    .height(screenWidth.dp),
                restartOnPlay = true,
                iterations = 2,
                alignment = Alignment.Center,
                contentScale = ContentScale.Crop
            )
        }
    }
}

/**
 * Keeps its own visibility flag, starting true, and hands that same state object to
 * LikeButtonsContent. Because the flag is remembered here, a hidden row stays hidden across
 * recompositions for as long as this composable stays in composition.
 */
@Composable
fun showConfirmDialog(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    var isVisible = remember { mutableStateOf(true) }

    AnimatedVisibility(
        visible = isVisible.value,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        // The LIKE / UNLIKE row; each button hides the row, then calls its callback.
        LikeButtonsContent(isVisible, onConfirm, 0, onDismiss).invoke(this, currentComposer, 0)
    }

}


/**
 * Draws one pill-shaped action: the message followed by the like icon, both tinted with textColor.
 * An iconRotation of 180, for example, turns the icon upside down.
 */
@Composable
fun showActionButton(
    message: String,
    backgroundColor: Long,
    textColor: Long,
    // degrees by which the like icon is rotated
    iconRotation: Float = 0f,
    onClick: () -> Unit
) {

    // The clip comes before clickable, so the press feedback stays inside CardShape. The padding
    // comes after clickable, so the whole padded pill is the touch target.
    Row(
        modifier = Modifier
            .buttonEffect()
            .background(Color(backgroundColor.toULong()), CardShape)
            .clip(CardShape)
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {

        Text(
            text = message,
            color = Color(textColor.toULong()),
            style = BodyStyle
        )
        HorizontalSpacer(12.dp)
        Icon(
            painter = painterResource(R.drawable.ic_like),
            contentDescription = "",
            modifier = Modifier
                .size(16.dp)
                .rotate(iconRotation),
            tint = Color(textColor.toULong())
        )
    }


}
