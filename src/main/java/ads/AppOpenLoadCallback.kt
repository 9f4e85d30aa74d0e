package ads

import com.belnelio.util.ads.AppOpenManager
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * Keeps the loaded app-open ad in the manager and passes the result on to the splash's callback.
 */
class AppOpenLoadCallback(private val manager: AppOpenManager) : AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdLoaded(ad: AppOpenAd) {
        manager.appOpenAd = ad
        manager.adLoadCallback?.onAdLoaded(ad)
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        manager.adLoadCallback?.onAdFailedToLoad(error)
    }
}
