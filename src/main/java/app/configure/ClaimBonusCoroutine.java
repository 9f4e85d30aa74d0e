package app.configure;

import com.belnelio.data.Bonus;
import com.belnelio.viewModel.DataViewModel;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import viewmodel.tasks.ClaimBonusCoroutineKt;

/**
 * Coroutine started once per claim click. It sets loading, then starts claimBonusCoroutine with a
 * success callback and an error callback.
 */
@DebugMetadata(c = "com.belnelio.ui.screen.CreditClaimScreenKt$CreditClaimScreen$onClaimClick$1$1", f = "CreditClaimScreen.kt", l = {}, m = "invokeSuspend")
public final class ClaimBonusCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final DataViewModel $dataViewModel;
    public final Bonus $firstBonus;
    public final MutableState<Boolean> $isLoading;
    public final CoroutineScope $scope;
    public final NavHostController $navController;
    public final MutableState<String> $payloadConsumedDisplayText;
    public final MutableState<String> $errorMessage;

    public ClaimBonusCoroutine(DataViewModel dataViewModel, Bonus bonus, MutableState<Boolean> mutableState, CoroutineScope coroutineScope, NavHostController navController, MutableState<String> mutableState2, MutableState<String> mutableState3, Continuation<? super ClaimBonusCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$dataViewModel = dataViewModel;
        this.$firstBonus = bonus;
        this.$isLoading = mutableState;
        this.$scope = coroutineScope;
        this.$navController = navController;
        this.$payloadConsumedDisplayText = mutableState2;
        this.$errorMessage = mutableState3;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A fresh instance with the same captured states is created for each start, so the
        // original can be launched again.
        return (Continuation<Unit>) (Continuation) new ClaimBonusCoroutine(this.$dataViewModel, this.$firstBonus, this.$isLoading, this.$scope, this.$navController, this.$payloadConsumedDisplayText, this.$errorMessage, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2) {
        return ((ClaimBonusCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Loading is set here, and both callbacks passed to the task reset it to false.
        this.$isLoading.setValue(Boolean.TRUE);
        DataViewModel dataViewModel = this.$dataViewModel;
        Bonus bonus = this.$firstBonus;
        ClaimAction function0 = new ClaimAction(this.$scope, this.$isLoading, this.$navController, dataViewModel, this.$payloadConsumedDisplayText);
        ClaimTextCallback function1 = new ClaimTextCallback(this.$isLoading, this.$errorMessage);
        dataViewModel.getClass();
        Intrinsics.checkNotNullParameter(bonus, "bonus");
        // The task launches itself in the view model's scope rather than $scope. $scope goes to
        // ClaimAction for its follow-up.
        ClaimBonusCoroutineKt.claimBonusCoroutine(dataViewModel, bonus, function0, function1);
        return Unit.INSTANCE;
    }
}
