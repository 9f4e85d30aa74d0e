package app.configure

import ads.RewardAdContentListener
import ads.RewardAdLoadListener
import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.l2_2
import com.belnelio.viewModel.DataViewModel
import kotlinx.coroutines.delay

/**
 * Counts counter down from 5 to 0, one step per second (6 s in all), then shows the rewarded ad if
 * one is loaded.
 */
suspend fun rewardDialogEffect(model: DataViewModel, context: Context, onResult: (Boolean) -> Unit, counter: MutableState<Int>) {
    delay(1000)
    counter.value = 5
    delay(1000)
    counter.value = 4
    delay(1000)
    counter.value = 3
    delay(1000)
    counter.value = 2
    delay(1000)
    counter.value = 1
    delay(1000)
    counter.value = 0
    // l2_2.G: rewarded ad loaded, l2_2.H: load in progress, l2_2.F: the loaded ad, l2_2.E: ad unit id
    val shown = if (l2_2.G) {
        model.logAdEvent(context, "rewardedInterstitial", "reward")
        val ready = l2_2.G
        if (ready) {
            // Cleared before showing so the same loaded ad is not shown twice.
            l2_2.G = false
            l2_2.F?.c(RewardAdContentListener(context, true))
            l2_2.F?.d(context as Activity, androidx.fragment.app.l0_2())
        } else if (!l2_2.H && !ready) {
            l2_2.G = false
            l2_2.H = true
            val adUnitId = l2_2.E
            t7.a_2.b(context, adUnitId, c7.e_2(c7.e_2.a_2()), RewardAdLoadListener())
        }
        true
    } else false
    // True whenever an ad was marked loaded, false otherwise.
    onResult(shown)
}
