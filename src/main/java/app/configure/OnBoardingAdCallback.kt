package app.configure

import ads.ReviewCallbacks
import androidx.navigation.NavController

class OnBoardingAdCallback(private val segue: NavController): ReviewCallbacks {
    override fun onAdLoaded() {}
    /**
     * Failure and close both lead to the welcome screen; a load does nothing.
     */
    override fun onAdFailed() {segue.navigate("welcome_screen",NavigateToWelcomeOnDismiss)}
    override fun onAdClosed() {segue.navigate("welcome_screen",NavigateToWelcomeOnClose)}
}
