package viewmodel.tasks

import ads.AppOpenLoadCallback
import ads.InterstitialLoadCallback
import android.content.Context
import android.util.Log
import androidx.activity.k_2
import androidx.compose.ui.platform.l2_2
import com.belnelio.App
import com.belnelio.data.AdVisibility
import com.belnelio.util.ads.AppOpenManager
import com.belnelio.viewModel.DataViewModel
import com.google.android.gms.ads.AdRequest
import kotlinx.coroutines.launch

fun DataViewModel.synUserDataCoroutine(context: Context) = coroutineScope.launch {
    val visibility: AdVisibility = adVisibility
    // Counts app opens and shows the ad once the configured interval is reached; an interval of 0 turns it off
    val showAppOpen = if (visibility.intervals["appOpen"] != 0L &&
        visibility.intervals.entries.any { it.key == "appOpen" } &&
        visibility.intervals.entries.any { it.key == "appOpen" }
    ) {
        val count = visibility.counters["appOpen"]!! + 1L
        visibility.counters["appOpen"] = count
        count >= visibility.intervals["appOpen"]!!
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
            e7.a_2.b(manager.application, manager.adUnitId, adLoadRequest, manager.loadCallback)
        }
    }

    l2_2.E = adAdmob.rewardedInterstitial
    k_2.d0 = adAdmob.interstitial
    val applicationContext = context.applicationContext
    // Starts loading the interstitial ad unless the load flags are already set
    if (!k_2.h0 && !k_2.g0_2) {
        k_2.g0_2 = false
        k_2.h0 = true
        val interstitialAdUnit = k_2.d0
        l7.a_2.b(applicationContext, interstitialAdUnit, AdRequest.Builder().build(), InterstitialLoadCallback())
    }
}
