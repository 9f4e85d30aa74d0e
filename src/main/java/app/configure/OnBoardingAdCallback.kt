package app.configure

import r3.u_2

class OnBoardingAdCallback(private val segue: u_2): g6.ReviewCallbacks {
    override fun onAdLoaded() {}
    /**
     * Failure and close both lead to the welcome screen; a load does nothing.
     */
    override fun onAdFailed() {segue.h("welcome_screen",NavigateToWelcomeOnDismiss)}
    override fun onAdClosed() {segue.h("welcome_screen",NavigateToWelcomeOnClose)}
}
