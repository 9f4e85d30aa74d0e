package app.configure;

import android.content.Context;

import com.belnelio.viewModel.DataViewModel;

import i0.j1_2;

/**
 * Confirm handler for the review dialog. It hides the dialog, copies both rating states into the
 * view model, then passes the review route.
 */
public final class ReviewConfirmAction extends nd.j_2 implements md.a_2 {
    public final Context $context;
    public final DataViewModel $viewModel;
    public final r3.u_2 $navController;
    public final j1_2<Boolean> $showReviewDialog;
    public final j1_2<Float> $ratingStart;
    public final j1_2<Float> $ratingEnd;

    public ReviewConfirmAction(Context context, j1_2<Boolean> mutableState,
                               j1_2<Float> mutableState2, j1_2<Float> mutableState3,
                               r3.u_2 navController, DataViewModel dataViewModel) {
        super(0);
        this.$viewModel = dataViewModel;
        this.$navController = navController;
        this.$context = context;
        this.$showReviewDialog = mutableState;
        this.$ratingStart = mutableState2;
        this.$ratingEnd = mutableState3;
    }

    @Override
    public final Object A() {
        // The dialog is hidden and the ratings are copied before any ad check, so both happen on
        // every path.
        this.$showReviewDialog.setValue(Boolean.FALSE);
        this.$viewModel.ratingStart = ((Number) this.$ratingStart.getValue()).floatValue();
        this.$viewModel.ratingEnd = ((Number) this.$ratingEnd.getValue()).floatValue();
        r3.i_2.j(this.$navController, "review_configuration_screen", null, 6);
        // The interstitial runs only when the ad slot is enabled and the g0_2 flag is set. A
        // ReviewNavigator is stored first so its callbacks can pass the route afterwards.
        if (this.$viewModel.adVisibility.isEnabled("configModelInter") && androidx.activity.k_2.g0_2) {
            // Navigate again once the interstitial is closed.
            androidx.activity.k_2.f0 = new ReviewNavigator(this.$navController);
            androidx.activity.k_2.O(this.$context);
            this.$viewModel.logAdView(this.$context, "interstitial", "configModelInter");
        } else {
            r3.i_2.j(this.$navController, "review_configuration_screen", null, 6);
        }
        return ad.m_2.a;
    }
}
