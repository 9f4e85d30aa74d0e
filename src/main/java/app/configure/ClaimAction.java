package app.configure;

import com.belnelio.viewModel.DataViewModel;

import i0.j1_2;

/**
 * Success callback for the claim. It clears loading first, then launches
 * ClaimCompletionContinuation in the screen scope with the controller and display text state.
 */
public final class ClaimAction extends nd.j_2 implements md.a_2 {
    public final xd.z_2 $scope;
    public final r3.u_2 $navController;
    public final j1_2<Boolean> $isLoading;
    public final j1_2<String> $payloadConsumedDisplayText;
    public final DataViewModel $dataViewModel;

    public ClaimAction(xd.z_2 coroutineScope, j1_2<Boolean> mutableState, r3.u_2 navController, DataViewModel dataViewModel, j1_2<String> mutableState2) {
        super(0);
        this.$isLoading = mutableState;
        this.$scope = coroutineScope;
        this.$navController = navController;
        this.$dataViewModel = dataViewModel;
        this.$payloadConsumedDisplayText = mutableState2;
    }

    @Override
    public final Object A() {
        this.$isLoading.setValue(Boolean.FALSE);
        oc.w_2.J(this.$scope, null, 0, new ClaimCompletionContinuation(this.$navController, this.$dataViewModel, this.$payloadConsumedDisplayText, null), 3);
        return ad.m_2.a;
    }
}
