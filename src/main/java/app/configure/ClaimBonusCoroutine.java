package app.configure;

import claim.ClaimBonusTask;

import com.belnelio.data.Bonus;
import com.belnelio.viewModel.DataViewModel;

import i0.j1_2;

import l8.nx1;

/**
 * Coroutine started once per claim click. It sets loading, then launches ClaimBonusTask with a
 * success callback and an error callback.
 */
@gd.e_2(c = "com.belnelio.ui.screen.CreditClaimScreenKt$CreditClaimScreen$onClaimClick$1$1", f = "CreditClaimScreen.kt", l = {}, m = "invokeSuspend")
public final class ClaimBonusCoroutine extends gd.i_2 implements md.p_2 {
    public final DataViewModel $dataViewModel;
    public final Bonus $firstBonus;
    public final j1_2<Boolean> $isLoading;
    public final xd.z_2 $scope;
    public final r3.u_2 $navController;
    public final j1_2<String> $payloadConsumedDisplayText;
    public final j1_2<String> $errorMessage;

    public ClaimBonusCoroutine(DataViewModel dataViewModel, Bonus bonus, j1_2<Boolean> mutableState, xd.z_2 coroutineScope, r3.u_2 navController, j1_2<String> mutableState2, j1_2<String> mutableState3, ed.d_2<? super ClaimBonusCoroutine> continuation) {
        super(2, (ed.d_2) continuation);
        this.$dataViewModel = dataViewModel;
        this.$firstBonus = bonus;
        this.$isLoading = mutableState;
        this.$scope = coroutineScope;
        this.$navController = navController;
        this.$payloadConsumedDisplayText = mutableState2;
        this.$errorMessage = mutableState3;
    }

    @Override
    public final ed.d_2<ad.m_2> a(Object obj, ed.d_2<?> continuation) {
        // A fresh instance with the same captured states is created for each start, so the
        // original can be launched again.
        return (ed.d_2<ad.m_2>) (ed.d_2) new ClaimBonusCoroutine(this.$dataViewModel, this.$firstBonus, this.$isLoading, this.$scope, this.$navController, this.$payloadConsumedDisplayText, this.$errorMessage, (ed.d_2) continuation);
    }

    @Override
    public final Object g0(Object obj, Object obj2) {
        return ((ClaimBonusCoroutine) (Object) a((xd.z_2) obj, (ed.d_2) obj2)).j(ad.m_2.a);
    }

    @Override
    public final Object j(Object obj) {
        nx1.j(obj);
        // Loading is set here, and both callbacks passed to the task reset it to false.
        this.$isLoading.setValue(Boolean.TRUE);
        DataViewModel dataViewModel = this.$dataViewModel;
        Bonus bonus = this.$firstBonus;
        ClaimAction function0 = new ClaimAction(this.$scope, this.$isLoading, this.$navController, dataViewModel, this.$payloadConsumedDisplayText);
        ClaimTextCallback function1 = new ClaimTextCallback(this.$isLoading, this.$errorMessage);
        dataViewModel.getClass();
        nd.i_2.f(bonus, "bonus");
        // The task is launched in a scope obtained from the view model rather than $scope. $scope
        // goes to ClaimAction for its follow-up.
        oc.w_2.J(androidx.activity.k_2.G(dataViewModel), null, 0, new ClaimBonusTask(bonus, dataViewModel, function0, function1, null), 3);
        return ad.m_2.a;
    }
}
