/*
 * Shows the animated splash, asks DataViewModel for the app status and routes on the navigation
 * value it publishes. loadAppStatus runs on Dispatchers.IO at start and again on the error
 * dialog's retry. A non-blank navigationState starts the LaunchedEffect, which either waits on an
 * app-open ad or calls navigateNext at once. navigateNext opens the update dialog or replaces the
 * splash with the next screen. A non-blank statusState shows the error dialog.
 */
package app.configure

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.components.ScreenSetup
import app.util.WeightSpacer
import app.util.OnStartSuspend
import com.belnelio.app.openai.R
import com.belnelio.viewModel.DataViewModel
import app.components.AppDialog
import app.components.BotImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.theme.BackgroundColor
import app.theme.ScreenPadding
import app.theme.TextPrimary
import app.theme.TitleStyle

@Composable
fun SplashScreen(navController: NavHostController, dataViewModel: DataViewModel) {
    ScreenSetup(BackgroundColor)
    val context: Context = LocalContext.current
    val showUpdateDialog: MutableState<Boolean> = remember { mutableStateOf(false) }
    val navigation = dataViewModel.navigationState.asStateFlow().collectAsState()
    val errorMessage = dataViewModel.statusState.asStateFlow().collectAsState()
    val showFirstSection: MutableState<Boolean> = remember { mutableStateOf(false) }
    val showBotSection: MutableState<Boolean> = remember { mutableStateOf(false) }
    // Values other than the three matched strings do nothing, so the splash stays on screen.
    val navigateNext: () -> Unit = {
        when (navigation.value) {
            "update" -> {
                showUpdateDialog.value = true
            }
            "continue" -> {
                // Popping the splash before navigating removes it from the back stack, so pressing
                // back on the next screen does not return here.
                navController.popBackStack()
                navController.navigate("welcome_screen")
            }
            "onBoarding" -> {
                navController.popBackStack()
                navController.navigate("on_boarding_screen")
            }
        }
    }
    val navigationValue = navigation.value
    val errorValue = errorMessage.value
    // The effect restarts whenever either collected value changes. While the navigation value is
    // blank, for example before loadAppStatus finishes, a run does nothing.
    LaunchedEffect(navigationValue, errorValue) {
        if (!navigation.value.isBlank()) {
            // When onImpression("appOpen") returns true, navigation waits on the ad path;
            // otherwise it moves on at once.
            if (dataViewModel.adVisibility.onImpression("appOpen")) {
                // Shows the app open ad if one is loaded; navigation continues once the ad is done or times out
                val onAdDone: () -> Unit = {
                    navigateNext()
                }
                // The timer, the dismiss callback and the load callback all hold onAdDone, so a
                // timeout, a dismissal or the load callback can each lead to navigateNext. The
                // timer starts before any callback is registered.
                val adTimeoutTimer = AdTimeoutTimer(dataViewModel, onAdDone)
                adTimeoutTimer.start()
                val adDismissCallback = AdDismissCallback(adTimeoutTimer, onAdDone)
                // The load callback lives on the shared appOpenManager, so each rerun of this
                // effect replaces the previous one.
                dataViewModel.appOpenManager.adLoadCallback =
                    AppOpenAdCallback(adTimeoutTimer, dataViewModel, context, adDismissCallback, onAdDone)
                // If no ad is held yet, nothing is shown here, and navigation is left to the
                // callbacks or the timer.
                if (dataViewModel.appOpenManager.appOpenAd != null) {
                    dataViewModel.logAdView(context, "appOpen", "launch")
                    dataViewModel.appOpenManager.showAd(adDismissCallback)
                }
            } else {
                navigateNext()
            }
        }
    }
    OnStartSuspend {
        // The fetch is launched in viewModelScope on Dispatchers.IO rather than run inside the
        // start block, so it belongs to the view model's lifetime.
        dataViewModel.viewModelScope.launch(Dispatchers.IO) {
            dataViewModel.loadAppStatus(context)
        }
    }
    Column(modifier = Modifier.fillMaxSize().background(BackgroundColor)) {
        AnimatedVisibility(
            visible = showFirstSection.value,
            enter = fadeIn(animationSpec = tween(1000))
        ) {
            SplashHeader()
        }
        // The bot section slides up from one full height below its place (initialOffsetY = it)
        // over 2000 ms while fading in over 1000 ms.
        AnimatedVisibility(
            visible = showBotSection.value,
            enter = slideInVertically(animationSpec = tween(2000), initialOffsetY = { it }) +
                fadeIn(animationSpec = tween(1000))
        ) {
            WeightSpacer(2.0f)
            BotImage(Modifier.size(60.dp))
        }
    }
    OnStartSuspend {
        // The header appears at once and the bot section 500 ms later, which staggers the two
        // animations.
        showFirstSection.value = true
        delay(500L)
        showBotSection.value = true
    }
    AppDialog(
        !errorMessage.value.isBlank(),
        "Oops! Something went wrong",
        R.drawable.img_bot_think,
        errorMessage.value,
        "TRY AGAIN"
    ) {
        // Blanking statusState hides this dialog, because its visibility is the non-blank check,
        // before the retry starts.
        dataViewModel.statusState.update { "" }
        dataViewModel.viewModelScope.launch(Dispatchers.IO) {
            dataViewModel.loadAppStatus(context)
        }
    }
    AppDialog(
        showUpdateDialog.value,
        "Hey!\ud83d\udc4b\nThere is a new version available.",
        R.drawable.img_bot_search,
        "Please update your app to the latest version to continue.\nThat'll be really quick \ud83d\ude80",
        "UPDATE NOW"
    ) {
        // This sends a VIEW intent with a market URI for the app's store page. showUpdateDialog is
        // not reset here, so the dialog stays up.
        context.startActivity(
            Intent(
                "android.intent.action.VIEW",
                Uri.parse("market://details?id=com.belnelio.app.openai")
            )
        )
    }
}

// The splash's header: the app's name.
@Composable
fun SplashHeader() = Text(stringResource(R.string.app_name), Modifier.padding(ScreenPadding), color = TextPrimary, style = TitleStyle)
