package app.configure;

import android.content.Context;

import ads.InterstitialAdHolder;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;

import com.belnelio.viewModel.DataViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Continue of the model dialog. It hides the dialog, copies both slider states into the view
 * model's session values, then goes to the review route once.
 */
public final class ReviewConfirmAction extends Lambda<Unit> implements Function0<Unit> {
    public final Context $context;
    public final DataViewModel $viewModel;
    public final NavHostController $navController;
    public final MutableState<Boolean> $showContinueDialog;
    public final MutableState<Float> $randomness;
    public final MutableState<Float> $responseLength;

    public ReviewConfirmAction(Context context, MutableState<Boolean> showContinueDialog,
                               MutableState<Float> randomness, MutableState<Float> responseLength,
                               NavHostController navController, DataViewModel dataViewModel) {
        super(0);
        this.$viewModel = dataViewModel;
        this.$navController = navController;
        this.$context = context;
        this.$showContinueDialog = showContinueDialog;
        this.$randomness = randomness;
        this.$responseLength = responseLength;
    }

    @Override
    public final Unit invoke() {
        // The dialog is hidden and the ratings are copied before any ad check, so both happen on
        // every path.
        this.$showContinueDialog.setValue(Boolean.FALSE);
        this.$viewModel.setRandomness(((Number) this.$randomness.getValue()).floatValue());
        this.$viewModel.setResponseLength(((Number) this.$responseLength.getValue()).floatValue());
        // The interstitial runs only when the ad slot is enabled and an ad is loaded. A
        // ReviewNavigator is stored first so its callbacks can pass the route afterwards.
        if (this.$viewModel.adVisibility.onImpression("configModelInter") && InterstitialAdHolder.isLoaded) {
            // Navigate once the interstitial is closed.
            InterstitialAdHolder.listener = new ReviewNavigator(this.$navController);
            InterstitialAdHolder.show(this.$context);
            this.$viewModel.logAdView(this.$context, "interstitial", "configModelInter");
        } else {
            this.$navController.navigate("review_configuration_screen", null, null);
        }
        return Unit.INSTANCE;
    }
}
