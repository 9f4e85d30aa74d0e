package app.configure;

import ads.InterstitialAdListener;

import androidx.navigation.NavHostController;

/**
 * Both a failed and a closed interstitial go to the review route; a loaded interstitial does
 * nothing.
 */
public final class ReviewNavigator implements InterstitialAdListener {
    public final NavHostController $navController;

    @Override
    public final void onAdFailed() {
        this.$navController.navigate("review_configuration_screen", null, null);
    }

    @Override
    public final void onAdClosed() {
        this.$navController.navigate("review_configuration_screen", null, null);
    }

    @Override
    public final void onAdLoaded() {
    }

    public ReviewNavigator(NavHostController navController) {
        this.$navController = navController;
    }
}
