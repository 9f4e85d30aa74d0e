package ads

/**
 * Listener of the held interstitial: what to do when it loads, fails to show and is closed.
 */
interface InterstitialAdListener {
    fun onAdLoaded()
    fun onAdFailed()
    fun onAdClosed()
}
