package app.configure;

import ads.ReviewCallbacks;

/**
 * Both the review request and the finished review flow pass the same route; a review error does
 * nothing.
 */
public final class ReviewNavigator implements ReviewCallbacks {
    public final r3.u_2 $navController;

    @Override
    public final void onReviewRequested() {
        r3.i_2.j(this.$navController, "review_configuration_screen", null, 6);
    }

    @Override
    public final void onReviewFlowComplete() {
        r3.i_2.j(this.$navController, "review_configuration_screen", null, 6);
    }

    @Override
    public final void onReviewError() {
    }

    public ReviewNavigator(r3.u_2 navController) {
        this.$navController = navController;
    }
}
