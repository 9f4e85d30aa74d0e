/*
 * Navigates to the welcome screen when the interstitial fails or closes, each with its own pop
 * options; loading alone does nothing.
 */
package app.configure

import ads.InterstitialAdListener
import androidx.navigation.NavController

class OnBoardingAdCallback(private val navController: NavController): InterstitialAdListener {
    override fun onAdLoaded() {}
    override fun onAdFailed() {navController.navigate("welcome_screen",NavigateToWelcomeOnDismiss)}
    override fun onAdClosed() {navController.navigate("welcome_screen",NavigateToWelcomeOnClose)}
}
