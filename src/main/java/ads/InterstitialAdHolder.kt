package ads

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * The one interstitial the app keeps loaded, with its unit id, load flags and the listener of the
 * screen that shows it.
 */
object InterstitialAdHolder {
    @JvmField var adUnitId: String = ""
    @JvmField var ad: InterstitialAd? = null
    @JvmField var isLoaded: Boolean = false
    @JvmField var isLoading: Boolean = false
    @JvmField var listener: InterstitialAdListener? = null

    // Shows the loaded ad; the listener hears when it closes or fails, and the next ad is loaded.
    @JvmStatic
    fun show(context: Context) {
        val shown = ad ?: return
        isLoaded = false
        ad = null
        shown.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                listener?.onAdClosed()
                load(context.applicationContext)
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                listener?.onAdFailed()
                load(context.applicationContext)
            }
        })
        shown.show(context as Activity)
    }

    @JvmStatic
    fun load(context: Context) {
        if (isLoading || isLoaded) return
        isLoading = true
        InterstitialAd.load(context, adUnitId, AdRequest.Builder().build(), InterstitialLoadCallback())
    }
}

class InterstitialLoadCallback : InterstitialAdLoadCallback() {
    override fun onAdLoaded(ad: InterstitialAd) {
        InterstitialAdHolder.ad = ad
        InterstitialAdHolder.isLoaded = true
        InterstitialAdHolder.isLoading = false
        InterstitialAdHolder.listener?.onAdLoaded()
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        InterstitialAdHolder.isLoading = false
    }
}
