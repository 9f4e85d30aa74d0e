/*
 * Counts a shared Compose state down from 5 to 0, one step per second, then tries to show the
 * rewarded interstitial kept in RewardedAdHolder and reports through onResult whether that holder
 * said an ad was loaded. The same-named function below wraps the call as a no-argument suspend
 * block.
 */
package app.configure

import ads.RewardAdContentListener
import ads.RewardAdLoadListener
import ads.RewardedAdHolder
import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableState
import com.belnelio.viewModel.DataViewModel
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import kotlinx.coroutines.delay

suspend fun rewardDialogEffect(model: DataViewModel, context: Context, onResult: (Boolean) -> Unit, counter: MutableState<Int>) {
    // Each write follows a one-second wait, so observers of counter see 5 after one second and 0
    // after six.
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
    // shown is true whenever isLoaded was set at this check, even if show is then skipped; when no
    // ad is loaded, the function neither logs nor shows anything.
    val shown = if (RewardedAdHolder.isLoaded) {
        model.logAdView(context, "rewardedInterstitial", "reward")
        val ready = RewardedAdHolder.isLoaded
        if (ready) {
            // Clearing the flag before showing makes later checks report no ad, so the same ad
            // object is not shown twice.
            RewardedAdHolder.isLoaded = false
            RewardedAdHolder.ad?.setFullScreenContentCallback(RewardAdContentListener(context, true))
            RewardedAdHolder.ad?.show(context as Activity) {}
        } else if (!RewardedAdHolder.isLoading && !ready) {
            RewardedAdHolder.isLoaded = false
            // isLoading is set before the load starts, so a second pass through this branch does
            // not start another load.
            RewardedAdHolder.isLoading = true
            RewardedInterstitialAd.load(context, RewardedAdHolder.adUnitId, AdRequest.Builder().build(), RewardAdLoadListener())
        }
        true
    } else false
    onResult(shown)
}

// Java's RewardDialog hands this block to OnStartSuspend.
fun RewardDialogEffect(model: DataViewModel, context: Context, onResult: (Boolean) -> Unit, counter: MutableState<Int>): suspend () -> Unit =
    { rewardDialogEffect(model, context, onResult, counter) }
