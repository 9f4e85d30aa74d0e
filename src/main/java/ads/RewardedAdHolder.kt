package ads

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback

/**
 * The rewarded interstitial the app keeps loaded for the token reward, with its unit id and load
 * flags.
 */
object RewardedAdHolder {
    @JvmField var adUnitId: String = ""
    @JvmField var ad: RewardedInterstitialAd? = null
    @JvmField var isLoaded: Boolean = false
    @JvmField var isLoading: Boolean = false
}

class RewardAdLoadListener : RewardedInterstitialAdLoadCallback() {
    override fun onAdLoaded(ad: RewardedInterstitialAd) {
        RewardedAdHolder.ad = ad
        RewardedAdHolder.isLoaded = true
        RewardedAdHolder.isLoading = false
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        RewardedAdHolder.isLoading = false
    }
}

// After the shown ad is closed it is dropped, and with reload the next one is requested.
class RewardAdContentListener(private val context: Context, private val reload: Boolean) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        RewardedAdHolder.ad = null
        if (reload && !RewardedAdHolder.isLoading) {
            RewardedAdHolder.isLoading = true
            RewardedInterstitialAd.load(context, RewardedAdHolder.adUnitId, AdRequest.Builder().build(), RewardAdLoadListener())
        }
    }
}
