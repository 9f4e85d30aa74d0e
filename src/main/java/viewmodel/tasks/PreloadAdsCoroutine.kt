package viewmodel.tasks

import ads.AppOpenLoadCallback
import ads.InterstitialAdHolder
import ads.InterstitialLoadCallback
import ads.RewardedAdHolder
import android.content.Context
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.belnelio.App
import com.belnelio.data.AdVisibility
import com.belnelio.util.ads.AppOpenManager
import com.belnelio.viewModel.DataViewModel
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlinx.coroutines.launch

fun DataViewModel.preloadAdsCoroutine(context: Context) = viewModelScope.launch {
    val visibility: AdVisibility = adVisibility
    // Counts app opens and shows the ad once the configured interval is reached; an interval of 0 turns it off
    val showAppOpen = if (visibility.placement["appOpen"] != 0L &&
        visibility.placement.entries.any { it.key == "appOpen" } &&
        visibility.placement.entries.any { it.key == "appOpen" }
    ) {
        val count = visibility.impressionCounts["appOpen"]!! + 1L
        visibility.impressionCounts["appOpen"] = count
        count >= visibility.placement["appOpen"]!!
    } else {
        false
    }

    if (showAppOpen) {
        val contextApp = context.applicationContext as App
        appOpenManager = AppOpenManager(contextApp, adAdmob.appOpen)
        appOpenManager.currentActivity = null
        val manager = appOpenManager
        Log.d("AppOpenManager", "fetchAd: ")
        if (manager.appOpenAd == null) {
            manager.loadCallback = AppOpenLoadCallback(manager)
            val adLoadRequest = AdRequest.Builder().build()
            AppOpenAd.load(manager.app, manager.adUnitId, adLoadRequest, manager.loadCallback)
        }
    }

    RewardedAdHolder.adUnitId = adAdmob.rewardedInterstitial
    InterstitialAdHolder.adUnitId = adAdmob.interstitial
    val applicationContext = context.applicationContext
    // Starts loading the interstitial ad unless the load flags are already set
    if (!InterstitialAdHolder.isLoading && !InterstitialAdHolder.isLoaded) {
        InterstitialAdHolder.isLoaded = false
        InterstitialAdHolder.isLoading = true
        val interstitialAdUnit = InterstitialAdHolder.adUnitId
        InterstitialAd.load(applicationContext, interstitialAdUnit, AdRequest.Builder().build(), InterstitialLoadCallback())
    }
}
