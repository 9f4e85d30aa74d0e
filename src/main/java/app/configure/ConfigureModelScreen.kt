/*
 * Fetches a list of models, lets the user pick one in a horizontal picker while its details reveal
 * in sequence, then opens a dialog for tuning two session values before moving on. The fetch hands
 * the list to loadModelsJob, which fills models, sets selectedIndex and starts runAnimJob. The
 * show flags drive AnimatedVisibility sections that all read models[selectedIndex.value], and each
 * flag is raised only by runAnimJob after the list has models in it. Pressing Continue copies the
 * chosen model into dataViewModel.currentModel and opens the dialog. Inside the dialog the sliders
 * write randomness and responseLen, and its own button hands those state holders to
 * ReviewConfirmAction.
 */
package app.configure

import android.annotation.SuppressLint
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
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.components.AppButton
import app.components.BaseAppDialog
import app.components.ButtonType
import app.components.NetworkImage
import app.components.ScreenSetup
import app.components.SnapPicker
import app.components.Header
import app.graphics.blendColor
import app.theme.BackgroundColor
import app.theme.BodyStyle
import app.theme.CaptionStyle
import app.theme.ChipBackground
import app.theme.ChipShape
import app.theme.ChipStyle
import app.theme.ContentTopPadding
import app.theme.HeadlineStyle
import app.theme.HeaderSpacing
import app.theme.HighlightColor
import app.theme.ScreenPadding
import app.theme.LabelStyle
import app.theme.AccentColor
import app.theme.ProgressShape
import app.theme.TextAccent
import app.theme.TextPrimary
import app.theme.TextSecondary
import app.theme.TitleStyle
import app.theme.TrackColor
import app.theme.ValueStyle
import app.util.HorizontalSpacer
import app.util.VerticalSpacer
import app.util.OnStartSuspend
import com.belnelio.app.openai.R
import com.belnelio.data.Model
import com.belnelio.viewModel.DataViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import viewmodel.tasks.getModelsCoroutine

/**
 * Takes no Modifier parameter; the layout fills the whole screen itself and leaves through
 * navController.
 */
@SuppressLint("UnrememberedMutableState", "ComposeModifierMissing")
@Composable
fun ConfigureModelScreen(
    navController: NavHostController,
    dataViewModel: DataViewModel
) {

    ScreenSetup()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val screenWidthDp = LocalConfiguration.current.screenWidthDp
    val errorMessage = remember { mutableStateOf("") }
    // Starts empty and is filled only by loadModelsJob; every models[selectedIndex.value] read
    // below relies on the list having entries by the time a section becomes visible.
    val models = remember { mutableStateListOf<Model>() }
    // Index into models shared by the picker, the detail sections and the Continue button;
    // loadModelsJob sets it to the default model's position before the models are added.
    val selectedIndex = remember { mutableStateOf(0) }

    // animation flow
    var showName by remember { mutableStateOf(false) }
    // This flag, showName above and the next three each gate one detail section; resetShow clears
    // all five and runAnimJob raises them 100ms apart in a fixed order.
    var showDescription by remember { mutableStateOf( false ) }
    var showStrength by remember { mutableStateOf(false) }
    var showPower by remember { mutableStateOf(false) }
    var showMultiplier by remember { mutableStateOf(false) }
    // Kept as a State object besides the delegate, so the dialog's confirm action receives the
    // same holder that BaseAppDialog reads and can change it.
    val showContinueState = remember { mutableStateOf( false )}
    var showContinue by showContinueState

    // session values
    val randomnessState = remember { mutableStateOf( 0.0f )}
    // Both session values are delegates over holders that are also passed whole to
    // ReviewConfirmAction, so it reads the values at click time rather than copies taken during
    // composition.
    var randomness by randomnessState
    // Starts at 500, one of the 100-char stops of the Response size slider; randomness starts at
    // 0, the lowest of its ten-percent stops.
    val responseLenState = remember { mutableStateOf( 500f )}
    var responseLen by responseLenState

    // Hides every detail section but leaves the dialog flag alone; the picker calls it before
    // changing the index so the staggered reveal replays from the top.
    val resetShow = {
        showName = false
        showDescription = false
        showStrength = false
        showPower = false
        showMultiplier = false
    }

    // reveals the model details one after another
    val runAnimJob: suspend () -> Unit = {
        delay(100)
        showName = true
        delay(100)
        showDescription = true
        delay(100)
        showStrength = true
        delay(100)
        showPower = true
        delay(100)
        showMultiplier = true
    }

    // run job
    OnStartSuspend {
        // loadModelsJob takes the fetched list and starts the first reveal, while UpdateTextLambda
        // stores the strings passed to the second callback in errorMessage.
        dataViewModel.getModelsCoroutine(
            { retrieved -> loadModelsJob(retrieved, runAnimJob, selectedIndex, models) },
            UpdateTextLambda(errorMessage)
        )
    }

    // view
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(BackgroundColor)
    ) {
        // Shows the user's token total; the back action pops this screen off the navigation stack.
        Header("Configure", dataViewModel.user.totalToken) {
            navController.popBackStack()
        }
        VerticalSpacer(HeaderSpacing)
        Text(
            text = "Customize your GPT Model",
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = ScreenPadding),
            color = TextPrimary,
            style = TitleStyle
        )
        Text(
            text = "Select model as per your requirements\n"+
                    "Response will based on model's capability",
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = ScreenPadding),
            color = TextSecondary,
            style = CaptionStyle
        )

        // weight(1f) gives the scrolling details all the height left over after the texts and the
        // button, so the Continue button stays at the bottom however long the details get.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(top = ContentTopPadding)
        ) {
            // model rows
            if(models.isNotEmpty()){
                // Items are 60% of the screen width and the row is padded by 20% on each side,
                // adding up to the full width; on a 400dp screen that is 240dp items with 80dp
                // padding, so the first and last items can reach the middle.
                SnapPicker(
                    (screenWidthDp * 0.6).dp,
                    { listState ->
                        val sidePadding = (screenWidthDp * 0.2).dp
                        LazyRow(
                            state = listState,
                            contentPadding = PaddingValues(
                                start = sidePadding,
                                top = 0.dp,
                                end = sidePadding,
                                bottom = 0.dp
                            ),
                            content = ModelRowContent( screenWidthDp, selectedIndex, models )
                        )
                    },
                    { index ->
                        scope.launch {
                            // Runs in one launched coroutine so hiding, switching the index and
                            // the reveal happen in that order.
                            resetShow()
                            selectedIndex.value = index
                            runAnimJob()
                        }
                    },
                    selectedIndex.value
                )
            }

            // Visible only after runAnimJob runs, which happens after models is filled, so the
            // index read inside is in range.
            AnimatedVisibility(
                visible = showName,
                enter = enterTransition(), exit = exitTransition()
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = ScreenPadding),
                    verticalAlignment = Alignment.CenterVertically
                ){
                    Image(
                        painter = painterResource(id = R.drawable.ic_robot),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(top = 2.dp)
                            .size(20.dp)
                    )
                    HorizontalSpacer(12.dp)
                    Text(
                        text = models[selectedIndex.value].displayName,
                        color = TextPrimary,
                        style = HeadlineStyle
                    )
                }
            }
            // Spacers sit outside the AnimatedVisibility blocks, so the gaps between sections hold
            // their place even while the sections are hidden.
            VerticalSpacer(8.dp)

            AnimatedVisibility(
                visible = showDescription,
                enter = enterTransition(), exit = exitTransition()
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = ScreenPadding)
                ) {
                    Text(
                        text = models[selectedIndex.value].desc,
                        color = TextSecondary,
                        style = BodyStyle
                    )
                }
            }
            VerticalSpacer(12.dp)

            AnimatedVisibility(
                visible = showStrength,
                enter = enterTransition(), exit = exitTransition()
            ) {
                // The ScreenPadding spacers at both ends are inside the scrolled content, so the
                // chips start and end padded yet still scroll to the screen edge.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .horizontalScroll(rememberScrollState())
                ) {
                    HorizontalSpacer(ScreenPadding)
                    models[selectedIndex.value].strength.forEach {
                        // Padding, then background, then padding again: a 2dp gap outside each
                        // chip and 12dp by 4dp of space inside the chip shape.
                        Text(
                            text = it,
                            modifier = Modifier
                                .padding(horizontal = 2.dp)
                                .background(ChipBackground, ChipShape)
                                .padding(horizontal = 12.dp, vertical = 4.dp),
                            color = TextAccent,
                            style = CaptionStyle
                        )
                    }
                    HorizontalSpacer(ScreenPadding)
                }
            }
            VerticalSpacer(12.dp)

            AnimatedVisibility(
                visible = showPower,
                enter = enterTransition(), exit = exitTransition()
            ) {
                // power over 10 is the bar fraction on the 0 to 1 scale the indicator uses, so a
                // power of 7 fills 70%. runAnimJob shows this section about 400ms in, then the
                // tween waits 1400ms and fills over 1000ms.
                val animValue by animateFloatAsState(
                    targetValue = (models[selectedIndex.value].power/10f),
                    animationSpec = tween(
                        delayMillis = 1400,
                        durationMillis = 1000
                    )
                )
                // The target color follows animValue, so it shifts as the bar fills, and the color
                // change has its own 1400ms-delayed tween on top of that.
                val animColor by animateColorAsState(
                    targetValue = Color(
                        blendColor(
                            animValue,
                            Color(0xFFFF752B).toArgb(),
                            Color(0xFF2BFF60).toArgb()
                        )
                    ),
                    animationSpec = tween(
                        delayMillis = 1400,
                        durationMillis = 1000
                    )
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = ScreenPadding),
                    verticalAlignment = Alignment.CenterVertically
                ){
                    Text(
                        text = "Power",
                        color = AccentColor,
                        style = LabelStyle
                    )
                    HorizontalSpacer(12.dp)
                    // The track uses the same color at 20% alpha, so the filled and empty parts
                    // share a hue.
                    LinearProgressIndicator(
                        progress = animValue,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(8.dp)
                            .clip(ProgressShape),
                        color = animColor,
                        backgroundColor = animColor.copy(alpha = 0.2f)
                    )
                }
            }
            VerticalSpacer(12.dp)

            AnimatedVisibility(
                visible = showMultiplier,
                enter = enterTransition(), exit = exitTransition()
            ) {
                // multiplier over 50 sets the fill, so a 5x model fills 10%. Shown about 500ms in,
                // it waits 2000ms, so it starts near 2500ms, after the Power bar has begun at
                // about 1800ms.
                val animValue by animateFloatAsState(
                    targetValue = (models[selectedIndex.value].multiplier.toFloat()/50f),
                    animationSpec = tween(
                        delayMillis = 2000,
                        durationMillis = 1000
                    )
                )
                // Passes the same two colors as the Power bar but in reverse order.
                val animColor by animateColorAsState(
                    targetValue = Color(
                        blendColor(
                            animValue,
                            Color(0xFF2BFF60).toArgb(),
                            Color(0xFFFF752B).toArgb()
                        )
                    ),
                    animationSpec = tween(
                        delayMillis = 2000,
                        durationMillis = 1000
                    )
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = ScreenPadding),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column {
                        Text(
                            text = "T-Consumption",
                            color = AccentColor,
                            style = LabelStyle
                        )
                        // Prints the raw multiplier with an x suffix, for example 5x, beside its
                        // bar.
                        Text(
                            text = "${models[selectedIndex.value].multiplier}x",
                            color = TextSecondary,
                            style = BodyStyle
                        )
                    }
                    HorizontalSpacer(12.dp)
                    LinearProgressIndicator(
                        progress = animValue,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(8.dp)
                            .clip(ProgressShape),
                        color = animColor,
                        backgroundColor = animColor.copy(alpha = 0.2f)
                    )
                }
            }
        }

        AppButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(ScreenPadding),
            text = "Continue",
            type = ButtonType.PRIMARY,
            onClick = {
                if (models.isNotEmpty()) {
                    // The guard keeps the index read from failing before the list loads;
                    // currentModel is set before the dialog opens because the dialog's image, name
                    // and chips all read it.
                    dataViewModel.currentModel = models[selectedIndex.value]
                    showContinue = true
                }
            }
        )
    }

    // session value assignment
    BaseAppDialog( showContinue ) {
        // Image, scrolling settings and bottom button share one Box, so later children draw over
        // earlier ones.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.TopCenter)
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(240.dp)
            ) {
                NetworkImage(
                    Modifier
                        .align(Alignment.TopCenter)
                        .fillMaxSize(),
                    dataViewModel.currentModel.imgUrl,
                    ContentScale.Crop
                )
                // Clear over the top half, then rising to fully opaque BackgroundColor at the
                // bottom, so the image fades into the dialog background where the text begins.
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
                                    BackgroundColor.copy(alpha = 1f)
                                )
                            )
                        )
                )
            }

            // Starts 220dp down, 20dp above the bottom of the 240dp image box, so the title
            // overlaps the faded part of the image.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(top = 220.dp)
                    .padding(horizontal = ScreenPadding)
            ) {
                Text(
                    text = "Customize",
                    color = TextSecondary,
                    style = LabelStyle
                )
                Text(
                    text = dataViewModel.currentModel.displayName,
                    color = TextPrimary,
                    style = HeadlineStyle
                )
                VerticalSpacer(12.dp)
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .horizontalScroll(rememberScrollState())
                ) {
                    dataViewModel.currentModel.strength.forEach {
                        Text(
                            text = it,
                            modifier = Modifier
                                .padding(horizontal = 2.dp)
                                .background(ChipBackground, ChipShape)
                                .padding(horizontal = 12.dp, vertical = 4.dp),
                            color = TextAccent,
                            style = ChipStyle
                        )
                    }
                }
                VerticalSpacer(18.dp)

                // steps = 9 puts nine stops between the ends, eleven values in all: 0, 10, and so
                // on up to 100 percent; toInt drops the fraction in the label.
                SettingSlider(
                    title = "Randomness",
                    value = "${randomness.toInt()} %",
                    description = "Low value results in more contextual answer",
                    sliderValue = randomness,
                    valueRange = 0f..100f,
                    steps = 9,
                    onValueChange = {
                        randomness = it
                    }
                )
                VerticalSpacer(18.dp)
                // steps = 13 between 100 and 1500 gives fifteen values 100 apart, so the label
                // reads, for example, < 500 Chars.
                SettingSlider(
                    title = "Response size",
                    value = "< ${responseLen.toInt()} Chars",
                    description = "Defines maximum size of your response content",
                    sliderValue = responseLen,
                    valueRange = 100f..1500f,
                    steps = 13,
                    onValueChange = {
                        responseLen = it
                    }
                )
                // Keeps the last slider clear of the Continue button, which overlays the bottom of
                // the outer Box.
                VerticalSpacer(60.dp)
            }

            // Aligned to the bottom of the outer Box and drawn after the scrolling column, so it
            // stays on top of the settings.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(ScreenPadding)
            ) {
                // Saves the slider values as they stand into the session, closes the dialog and
                // goes on to review.
                AppButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = "Continue",
                    onClick = ReviewConfirmAction(context, showContinueState, randomnessState, responseLenState, navController, dataViewModel)
                )
            }
        }
    }
}

/**
 * Stateless: the caller owns sliderValue and must write the new value back in onValueChange, or
 * the thumb does not move.
 */
@Composable
fun SettingSlider(
    title: String,
    value: String,
    description: String,
    sliderValue: Float,
    valueRange: ClosedFloatingPointRange<Float>,
    steps: Int,
    onValueChange: (Float) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // One Text with two span styles puts the title and the current value on one line in
        // different styles; the trailing space after the title separates them.
        Text(
            text = buildAnnotatedString {
                withStyle(LabelStyle.copy(color = TextAccent).toSpanStyle()) {
                    append("$title ")
                }
                withStyle(ValueStyle.copy(color = HighlightColor).toSpanStyle()) {
                    append(value)
                }
            }
        )
        Text(
            text = description,
            color = TextSecondary,
            style = BodyStyle
        )
        val sliderColors = SliderDefaults.colors(
            thumbColor = AccentColor,
            activeTrackColor = TrackColor,
            activeTickColor = HighlightColor
        )
        Slider(
            value = sliderValue,
            onValueChange = { onValueChange(it) },
            valueRange = valueRange,
            steps = steps,
            colors = sliderColors
        )
    }
}

/**
 * Slides up from half the section's own height below while fading in; the fade ends at 200ms, the
 * slide at 400ms.
 */
private fun enterTransition(): EnterTransition =
    slideInVertically(
        animationSpec = tween(400),
        initialOffsetY = { it / 2 }
    ) + fadeIn(animationSpec = tween(200))

/**
 * Exit only fades out over 300ms, with no slide.
 */
private fun exitTransition(): ExitTransition =
    fadeOut(animationSpec = tween(300))
