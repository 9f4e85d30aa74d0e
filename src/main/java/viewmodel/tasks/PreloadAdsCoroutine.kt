/*
 * Launches one coroutine in the view model's scope that decides which ads to load and starts
 * loading them. It bumps the stored app-open count in adVisibility. When that count reaches the
 * placement threshold, it replaces appOpenManager with a fresh AppOpenManager and requests an
 * app-open ad through AppOpenLoadCallback. It then copies the rewarded and interstitial unit ids
 * from adAdmob into their holders and asks InterstitialAdHolder to load. The call returns the
 * launched Job at once.
 */
package viewmodel.tasks

import ads.AppOpenLoadCallback
import ads.InterstitialAdHolder
import ads.RewardedAdHolder
import android.content.Context
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.belnelio.App
import com.belnelio.util.ads.AppOpenManager
import com.belnelio.viewModel.DataViewModel
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import kotlinx.coroutines.launch

fun DataViewModel.preloadAdsCoroutine(context: Context) = viewModelScope.launch {
    // Counts app opens and shows the ad once the configured interval is reached; an interval of 0 turns it off
    val showAppOpen = if (adVisibility.placement["appOpen"] != 0L &&
        adVisibility.placement.entries.any { it.key == "appOpen" }
    ) {
        // This line is reached only when placement has a nonzero "appOpen" entry. A missing key
        // gives null, which passes the != 0L test, so the entries check is what excludes that
        // case. The !! then requires impressionCounts to hold "appOpen" as well.
        val count = adVisibility.impressionCounts["appOpen"]!! + 1L
        adVisibility.impressionCounts["appOpen"] = count
        // Example: a stored count of 2 and a placement of 3 give a count of 3, and 3 >= 3 shows
        // the ad; the count is stored back before the comparison.
        count >= adVisibility.placement["appOpen"]!!
    } else {
        false
    }

    if (showAppOpen) {
        val contextApp = context.applicationContext as App
        // Replaces any earlier manager on the view model, so the check and the load below act on
        // this new instance.
        appOpenManager = AppOpenManager(contextApp, adAdmob.appOpen)
        appOpenManager.currentActivity = null
        Log.d("AppOpenManager", "fetchAd: ")
        if (appOpenManager.appOpenAd == null) {
            // The callback is kept on the manager, so the load result goes to an object reachable
            // from appOpenManager.
            appOpenManager.loadCallback = AppOpenLoadCallback(appOpenManager)
            val adLoadRequest = AdRequest.Builder().build()
            // AppOpenAd.load returns at once and delivers its result later through loadCallback,
            // so the ad is not ready when this coroutine goes on.
            AppOpenAd.load(appOpenManager.app, appOpenManager.adUnitId, adLoadRequest, appOpenManager.loadCallback)
        }
    }

    // The ids are assigned on every call, whether or not the app-open branch ran, and before the
    // interstitial load starts.
    RewardedAdHolder.adUnitId = adAdmob.rewardedInterstitial
    InterstitialAdHolder.adUnitId = adAdmob.interstitial
    // Starts loading the interstitial ad unless the load flags are already set
    InterstitialAdHolder.load(context.applicationContext)
}
