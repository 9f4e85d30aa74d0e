/*
 * Runs as the success callback of a claim. It clears the loading flag, then passes the scope,
 * navigation controller, view model and button label state to launchClaimCompletion. The fields
 * only carry these values from ClaimBonusCoroutine to that call.
 */
package app.configure;

import com.belnelio.viewModel.DataViewModel;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

public final class ClaimAction extends Lambda<Unit> implements Function0<Unit> {
    public final CoroutineScope $scope;
    public final NavHostController $navController;
    public final MutableState<Boolean> $isLoading;
    public final MutableState<String> $claimButtonText;
    public final DataViewModel $dataViewModel;

    public ClaimAction(CoroutineScope scope, MutableState<Boolean> isLoading, NavHostController navController, DataViewModel dataViewModel, MutableState<String> claimButtonText) {
        super(0);
        this.$isLoading = isLoading;
        this.$scope = scope;
        this.$navController = navController;
        this.$dataViewModel = dataViewModel;
        this.$claimButtonText = claimButtonText;
    }

    @Override
    public final Unit invoke() {
        // Loading is cleared first, so the reward dialog reads false for loading before the
        // completion step starts.
        this.$isLoading.setValue(Boolean.FALSE);
        ClaimCompletionContinuationKt.launchClaimCompletion(this.$scope, this.$navController, this.$dataViewModel, this.$claimButtonText);
        return Unit.INSTANCE;
    }
}
