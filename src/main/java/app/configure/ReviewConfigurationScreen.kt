/*
 * Shows a read-only summary of the selected model and the conversation settings held in
 * DataViewModel, then lets the user start the conversation. Seven remembered boolean flags gate
 * seven sections. A suspend lambda started through OnStartSuspend sets the flags to true one by
 * one, and each flag drives an AnimatedVisibility wrapper that slides and fades its section in.
 * The model's name, description, strength tags, power and multiplier, and the view model's
 * randomness and responseLength, are each turned into a text label, and the last four also become
 * a progress bar fraction. The header's back action and the bottom button both act on the
 * NavHostController passed in.
 */
package app.configure

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.belnelio.app.openai.R
import com.belnelio.viewModel.DataViewModel
import app.components.ButtonType
import app.components.NetworkImage
import app.components.Header
import app.components.ScreenSetup
import app.components.AppButton
import kotlinx.coroutines.delay
import app.theme.AccentColor
import app.theme.BackgroundColor
import app.theme.BodyStyle
import app.theme.ChipBackground
import app.theme.ChipShape
import app.theme.ChipStyle
import app.theme.TextAccent
import app.theme.LabelStyle
import app.theme.ProgressShape
import app.theme.ScreenPadding
import app.theme.TextPrimary
import app.theme.TextSecondary
import app.theme.TitleStyle
import app.util.HorizontalSpacer
import app.util.OnStartSuspend
import app.util.VerticalSpacer
import app.graphics.blendColor

/**
 * Reads dataViewModel directly during composition, so the labels and bars show whatever the view
 * model holds at each recomposition. The flags use plain remember, so when this screen leaves the
 * composition and comes back, every flag starts false again.
 */
@Composable
fun ReviewConfigurationScreen(navController: NavHostController, dataViewModel: DataViewModel) {
    ScreenSetup()
    // Used only to size the image area, whose height is 0.75 of the screen width. For example, a
    // screen 400 dp wide gives an image area 300 dp tall.
    val screenWidthDp = LocalConfiguration.current.screenWidthDp
    // Every flag starts false, so each section is absent from the layout until the reveal sets its
    // flag. The flags are set in the same top-to-bottom order as the sections below.
    val showName = remember { mutableStateOf(false) }
    val showDesc = remember { mutableStateOf(false) }
    val showStrength = remember { mutableStateOf(false) }
    val showPower = remember { mutableStateOf(false) }
    val showMultiplier = remember { mutableStateOf(false) }
    val showRandomness = remember { mutableStateOf(false) }
    val showResponseSize = remember { mutableStateOf(false) }

    val hideAll = remember(
        showName, showDesc, showStrength, showPower, showMultiplier, showRandomness, showResponseSize
    ) {
        {
            showName.value = false
            showDesc.value = false
            showStrength.value = false
            showPower.value = false
            showMultiplier.value = false
            showRandomness.value = false
            showResponseSize.value = false
        }
    }

    // Reveals the sections one after another
    val show: suspend () -> Unit = remember(
        showName, showDesc, showStrength, showPower, showMultiplier, showRandomness, showResponseSize
    ) {
        // Sets the flags in screen order with a 200 ms pause between each, so the name appears at
        // once and the response size section appears at 1200 ms. The remember keys are the
        // remembered state holders, which keep their identity across recompositions, so this
        // lambda is not rebuilt on every recomposition. It calls delay, so it must run inside a
        // coroutine.
        suspend {
            showName.value = true
            delay(200)
            showDesc.value = true
            delay(200)
            showStrength.value = true
            delay(200)
            showPower.value = true
            delay(200)
            showMultiplier.value = true
            delay(200)
            showRandomness.value = true
            delay(200)
            showResponseSize.value = true
        }
    }

    // Hands the reveal to OnStartSuspend, because show suspends for about 1200 ms in total across
    // its six delays.
    OnStartSuspend {
        show()
    }

    // The outer column fills the screen: the header sits on top, the scrollable content in the
    // middle and the start button at the bottom.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(BackgroundColor)
    ) {
        // The header receives the user's token total and a back action that pops this screen off
        // the navigation stack.
        Header("Header", dataViewModel.user.totalToken) {
            navController.popBackStack()
        }
        // weight(1f) gives this column all the height left after the header and the button. Only
        // the middle part scrolls, while the button stays pinned at the bottom.
        Column(
            modifier = Modifier.fillMaxSize().weight(1f)
                .verticalScroll(rememberScrollState())
        ) {
            // The six gradient stops below are evenly spaced at 0, 20, 40, 60, 80 and 100 percent
            // of this height. The top 40 percent of the image is left untouched, the alpha rises
            // to 0.05 at 60 percent and 0.95 at 80 percent, and the bottom edge is fully opaque.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height((screenWidthDp * 0.75).dp)
            ) {
                // Crop fills the whole box whatever the image's aspect ratio. The gradient Box
                // declared after it in the same parent is drawn on top of it.
                NetworkImage(
                    Modifier
                        .align(Alignment.TopCenter)
                        .fillMaxSize(),
                    dataViewModel.currentModel.imgUrl,
                    ContentScale.Crop
                )
                // Fades the image into the background at the bottom
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            Brush.verticalGradient(
                                listOf(
                                    BackgroundColor.copy(alpha = 0.0f),
                                    BackgroundColor.copy(alpha = 0.0f),
                                    BackgroundColor.copy(alpha = 0.0f),
                                    BackgroundColor.copy(alpha = 0.05f),
                                    BackgroundColor.copy(alpha = 0.95f),
                                    BackgroundColor.copy(alpha = 1.0f)
                                )
                            )
                        )
                )
            }
            // While showName is false, this wrapper takes no space. The VerticalSpacers between
            // sections are outside the wrappers, so the gaps exist from the start and each section
            // pushes the ones below it down as it appears.
            AnimatedVisibility(
                visible = showName.value,
                enter = enterTransition(),
                exit = exitTransition()
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = ScreenPadding),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_robot),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(top = 2.dp)
                            .size(20.dp)
                    )
                    HorizontalSpacer(12.dp)
                    Text(
                        dataViewModel.currentModel.displayName,
                        color = TextPrimary,
                        style = TitleStyle
                    )
                }
            }
            VerticalSpacer(8.dp)
            AnimatedVisibility(
                visible = showDesc.value,
                enter = enterTransition(),
                exit = exitTransition()
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = ScreenPadding)
                ) {
                    Text(
                        dataViewModel.currentModel.desc,
                        color = TextSecondary,
                        style = BodyStyle
                    )
                }
            }
            VerticalSpacer(12.dp)
            AnimatedVisibility(
                visible = showStrength.value,
                enter = enterTransition(),
                exit = exitTransition()
            ) {
                // The leading and trailing ScreenPadding spacers line up the first chip with the
                // padding of the other sections, yet still let the chips scroll to the screen
                // edge. An empty strength list leaves only the two spacers.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .horizontalScroll(rememberScrollState())
                ) {
                    HorizontalSpacer(ScreenPadding)
                    for (s in dataViewModel.currentModel.strength) {
                        // The padding before background forms a 2 dp outer gap between chips,
                        // while the 12 dp by 4 dp padding after it sits inside the chip shape.
                        Text(
                            s,
                            modifier = Modifier
                                .padding(horizontal = 2.dp)
                                .background(ChipBackground, ChipShape)
                                .padding(horizontal = 12.dp, vertical = 4.dp),
                            color = TextAccent,
                            style = ChipStyle
                        )
                    }
                    HorizontalSpacer(ScreenPadding)
                }
            }
            VerticalSpacer(12.dp)
            AnimatedVisibility(
                visible = showPower.value,
                enter = enterTransition(),
                exit = exitTransition()
            ) {
                // Dividing power by 10 gives the fill fraction, so power 7 fills 0.7 of the bar
                // and power 10 fills all of it. tween(1000, 1400) runs each change to the target
                // over 1000 ms after a 1400 ms delay.
                val progress by animateFloatAsState(
                    dataViewModel.currentModel.power.toFloat() / 10,
                    tween(1000, 1400)
                )
                // The start and end colors are swapped in the multiplier section, so a high power
                // and a low multiplier lean toward the same color.
                val startColor = Color(0xFFFF752B).toArgb()
                val endColor = Color(0xFF2BFF60).toArgb()
                // The blend is taken from the animated progress, so its target follows the bar as
                // it fills, and the color itself is animated with the same timing. The track uses
                // the same color at 20 percent alpha.
                val barColor by animateColorAsState(
                    Color(blendColor(progress, startColor, endColor)),
                    tween(1000, 1400)
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = ScreenPadding),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column {
                        Text("Power", color = AccentColor, style = LabelStyle)
                        // %02d pads to two digits, so a power of 7 shows as "07/10" and 10 shows
                        // as "10/10".
                        val powerString = "%02d".format(dataViewModel.currentModel.power)
                        Text("$powerString/10", color = TextSecondary, style = BodyStyle)
                    }
                    HorizontalSpacer(12.dp)
                    LinearProgressIndicator(
                        progress = progress,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(8.dp)
                            .clip(ProgressShape),
                        color = barColor,
                        backgroundColor = barColor.copy(alpha = 0.2f)
                    )
                }
            }
            VerticalSpacer(12.dp)
            AnimatedVisibility(
                visible = showMultiplier.value,
                enter = enterTransition(),
                exit = exitTransition()
            ) {
                // The multiplier is scaled against 50, so a multiplier of 5 fills 0.1 of the bar
                // and 50 fills all of it. Its delay is 2000 ms, later than the 1400 ms used for
                // power.
                val progress by animateFloatAsState(
                    dataViewModel.currentModel.multiplier.toFloat() / 50,
                    tween(1000, 2000)
                )
                val startColor = Color(0xFF2BFF60).toArgb()
                val endColor = Color(0xFFFF752B).toArgb()
                val barColor by animateColorAsState(
                    Color(blendColor(progress, startColor, endColor)),
                    tween(1000, 2000)
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = ScreenPadding),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column {
                        Text("T-Consumption", color = AccentColor, style = LabelStyle)
                        // Shows the raw multiplier with no padding, so 5 is labelled "5x", unlike
                        // the two-digit power label.
                        val multiplierString = "${dataViewModel.currentModel.multiplier}x"
                        Text(multiplierString, color = TextSecondary, style = BodyStyle)
                    }
                    HorizontalSpacer(12.dp)
                    LinearProgressIndicator(
                        progress = progress,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(8.dp)
                            .clip(ProgressShape),
                        color = barColor,
                        backgroundColor = barColor.copy(alpha = 0.2f)
                    )
                }
            }
            VerticalSpacer(12.dp)
            AnimatedVisibility(
                visible = showRandomness.value,
                enter = enterTransition(),
                exit = exitTransition()
            ) {
                // randomness is read on a 0–100 scale. A value of 40 fills 0.4 of the bar and is
                // shown as "40%". toInt truncates, so 40.9 also shows as "40%".
                val progress by animateFloatAsState(
                    dataViewModel.randomness / 100,
                    tween(1000, 2000)
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = ScreenPadding),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column {
                        Text("Randomness", color = AccentColor, style = LabelStyle)
                        val randomnessText = "${dataViewModel.randomness.toInt()}%"
                        Text(randomnessText, color = TextSecondary, style = BodyStyle)
                    }
                    HorizontalSpacer(12.dp)
                    // Unlike the power and multiplier bars, this bar and the response size bar use
                    // the fixed AccentColor rather than a blended color.
                    LinearProgressIndicator(
                        progress = progress,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(8.dp)
                            .clip(ProgressShape),
                        color = AccentColor,
                        backgroundColor = AccentColor.copy(alpha = 0.2f)
                    )
                }
            }
            VerticalSpacer(12.dp)
            AnimatedVisibility(
                visible = showResponseSize.value,
                enter = enterTransition(),
                exit = exitTransition()
            ) {
                // responseLength is scaled against 1500. For example, 750 fills half the bar and is
                // labelled "<750 Chars".
                val progress by animateFloatAsState(
                    dataViewModel.responseLength / 1500,
                    tween(1000, 2000)
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = ScreenPadding),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column {
                        Text("Response size", color = AccentColor, style = LabelStyle)
                        // toInt truncates, so a responseLength of 749.6 is labelled "<749 Chars"
                        // while its bar fraction still uses the exact value.
                        val responseSizeText = "<${dataViewModel.responseLength.toInt()} Chars"
                        Text(responseSizeText, color = TextSecondary, style = BodyStyle)
                    }
                    HorizontalSpacer(12.dp)
                    LinearProgressIndicator(
                        progress = progress,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(8.dp)
                            .clip(ProgressShape),
                        color = AccentColor,
                        backgroundColor = AccentColor.copy(alpha = 0.2f)
                    )
                }
            }
            // Leaves 40 dp of empty space after the last section at the end of the scrollable
            // area.
            VerticalSpacer(40.dp)
        }
        // Start button
        Box(modifier = Modifier.padding(ScreenPadding)) {
            AppButton(
                modifier = Modifier.fillMaxWidth(),
                text = "Start conversation",
                type = ButtonType.PRIMARY
            ) {
                // Popping first removes this screen from the back stack, so going back from the
                // input screen skips it. In the reverse order, the pop would remove the input
                // screen that had just been opened.
                navController.popBackStack()
                navController.navigate("input_screen")
            }
        }
    }
}

/**
 * slideInVertically with { it } starts each section one full height of its own below its final
 * position. The slide takes 400 ms, but the fade-in takes 200 ms, so the section is fully opaque
 * halfway through the slide. Each call builds a new transition.
 */
private fun enterTransition(): EnterTransition {
    return slideInVertically(tween(400)) { it } + fadeIn(tween(200))
}

/**
 * The exit only fades out over 300 ms, with no slide.
 */
private fun exitTransition(): ExitTransition {
    return fadeOut(tween(300))
}
