/*
 * Shows an onboarding sequence of pages. Each page's image, title and description slide and fade
 * in one after another. A caption and progress bar at the bottom left track the page, and a button
 * at the bottom right moves on. The page list and current index live in remembered state owned by
 * OnBoardingScreen. On click, that state and the hide and show reveal functions go to
 * OnBoardingInterCoroutine in a coroutine. OnStartSuspend runs the first reveal.
 * createContentTransition supplies the enter animation that all three parts share.
 */
package app.configure

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.components.AppButton
import app.components.ButtonType
import app.components.ScreenSetup
import app.theme.BackgroundColor
import app.theme.BodyStyle
import app.theme.CaptionStyle
import app.theme.ContentPadding
import app.theme.TextSecondary
import app.theme.ProgressColor
import app.theme.ProgressTrackColor
import app.theme.ScreenPadding
import app.theme.TextPrimary
import app.theme.TitleStyle
import app.configure.OnBoardingPoint.OnBoardingPoints
import app.util.HorizontalSpacer
import app.util.OnStartSuspend
import com.belnelio.viewModel.DataViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * navController and dataViewModel are not read here; they are only forwarded to
 * OnBoardingInterCoroutine when the button is clicked.
 */
@Composable
fun OnBoardingScreen(navController: NavController, dataViewModel: DataViewModel) {
    // LocalContext can only be read during composition, so it is captured here for the onClick
    // lambda to use later.
    val context = LocalContext.current
    ScreenSetup()
    val scope = rememberCoroutineScope()

    // The points are kept as a MutableState object and handed on, so a write made elsewhere
    // recomposes this screen. remember makes getPoints() run only on the first composition.
    val pointsState = remember { mutableStateOf(OnBoardingPoints.getPoints()) }
    val points by pointsState

    // pageIndex must stay within 0..points.lastIndex, because points[pageIndex] is indexed
    // directly in three places below.
    val pageIndexState = remember { mutableStateOf(0) }
    var pageIndex by pageIndexState
    // The three flags drive the AnimatedVisibility blocks below. They all start false, so nothing
    // shows until show runs.
    var isImage by remember { mutableStateOf(false) }
    var isTitle by remember { mutableStateOf(false) }
    var isDesc by remember { mutableStateOf(false) }
    // Reveals image, title and description one after another
    val show: suspend () -> Unit = {
        isImage = true
        delay(400)
        isTitle = true
        delay(400)
        isDesc = true
    }
    // hide clears all three flags at once with no delay, so every part starts its 300 ms fade-out
    // together instead of in sequence.
    val hide: suspend () -> Unit = {
        isImage = false
        isTitle = false
        isDesc = false
    }

    // Float division keeps fractions: with 4 points, index 1 gives 2/4 = 0.5 and the last index
    // gives 1.0. The bar animates toward each new value.
    val progress by animateFloatAsState(targetValue = (pageIndex + 1) / points.size.toFloat())

    Box(
        Modifier
            .fillMaxSize()
            .background(BackgroundColor)
    ) {
        Column(
            Modifier
                .fillMaxSize()
                .animateContentSize(),
            verticalArrangement = Arrangement.Center
        ) {

            // animateContentSize lets each row grow or shrink over 400 ms as its content enters or
            // leaves, so the centred column reflows smoothly.
            Row(Modifier.animateContentSize(tween(400))) {
                AnimatedVisibility(
                    visible = isImage,
                    enter = createContentTransition(),
                    exit = fadeOut(animationSpec = tween(300))
                ) {
                    // The image is read from points[pageIndex] on every recomposition, so a page
                    // change shows the new image in place. The null contentDescription marks it as
                    // decorative.
                    Image(
                        painter = painterResource(id = points[pageIndex].image),
                        contentDescription = null,
                        Modifier.fillMaxWidth().padding(ContentPadding)
                    )
                }
            }

            Row(Modifier.animateContentSize(tween(400))) {
                AnimatedVisibility(
                    visible = isTitle,
                    enter = createContentTransition(),
                    exit = fadeOut(animationSpec = tween(300))
                ) {
                    Text(
                        text = points[pageIndex].title,
                        modifier = Modifier.fillMaxWidth().padding(horizontal = ContentPadding),
                        color = TextPrimary,
                        style = TitleStyle
                    )
                }
            }
            Row(Modifier.animateContentSize(tween(400))) {
                AnimatedVisibility(
                    visible = isDesc,
                    enter = createContentTransition(),
                    exit = fadeOut(animationSpec = tween(300))
                ) {
                    // The 12.dp spacer sits inside the AnimatedVisibility, so it enters and leaves
                    // together with the description.
                    HorizontalSpacer(12.dp)
                    Text(
                        text = points[pageIndex].desc,
                        modifier = Modifier.fillMaxWidth().padding(horizontal = ContentPadding),
                        color = TextSecondary,
                        style = BodyStyle
                    )
                }
            }
        }

        Row(Modifier.padding(ScreenPadding).align(Alignment.BottomStart)) {
            Column {
                // The caption is one-based: index 0 of 3 points reads "PAGE 1/3".
                Text(text = "PAGE ${pageIndex + 1}/${points.size}", color = TextSecondary, style = CaptionStyle)

                LinearProgressIndicator(
                    progress = progress,
                    modifier = Modifier.wrapContentWidth().width(50.dp),
                    color = ProgressColor,
                    backgroundColor = ProgressTrackColor
                )
            }
        }

        Row(Modifier.padding(ScreenPadding).align(Alignment.BottomEnd)) {
            // On the last page the button reads START in PRIMARY style, and on any other page it
            // reads NEXT in SECONDARY style. isLast is also passed to the click handler.
            val isLast = pageIndex == points.lastIndex
            val buttonText = if (isLast) "START" else "NEXT"
            AppButton(
                modifier = Modifier,
                text = buttonText,
                type = if (isLast) ButtonType.PRIMARY else ButtonType.SECONDARY,
                onClick = {
                    scope.launch {
                        // The page index and points are passed as state, along with hide and show so
                        // the next step can advance the page and run the reveal again.
                        OnBoardingInterCoroutine(isLast, dataViewModel, context, navController, pageIndexState, pointsState, hide, show)
                    }
                }
            )
        }

        // This starts the first reveal. Because of show's two 400 ms delays, the description
        // appears about 800 ms after the image.
        OnStartSuspend { show() }
    }
}

/**
 * Content starts below its final place, offset by half its own height, and slides up over 600 ms.
 * For example, content 200 px tall starts 100 px down. The fade-in lasts only 300 ms, so the
 * content is fully opaque before it stops moving.
 */
fun createContentTransition(): EnterTransition =
    slideInVertically(animationSpec = tween(600), initialOffsetY = { it / 2 }) + fadeIn(animationSpec = tween(300))
