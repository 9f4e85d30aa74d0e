package app.configure

import ads.ReviewCallbacks
import androidx.navigation.NavHostController

class OnBoardingAdCallback(private val segue: NavHostController): ReviewCallbacks {
    override fun onAdLoaded() {}
    /**
     * Failure and close both lead to the welcome screen; a load does nothing.
     */
    override fun onAdFailed() {segue.navigate("welcome_screen",NavigateToWelcomeOnDismiss)}
    override fun onAdClosed() {segue.navigate("welcome_screen",NavigateToWelcomeOnClose)}
}
