package app.configure;

import ads.ReviewCallbacks;

import androidx.navigation.NavHostController;

/**
 * Both the review request and the finished review flow pass the same route; a review error does
 * nothing.
 */
public final class ReviewNavigator implements ReviewCallbacks {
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
