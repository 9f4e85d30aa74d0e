/*
 * Holds everything one claim needs. create copies the captured values into a new instance, and
 * invoke chains create with invokeSuspend. When run, the body marks loading and hands the view
 * model and bonus to the task along with the two callbacks. The body never suspends, so it
 * finishes in one pass.
 */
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
    public final MutableState<String> $claimButtonText;
    public final MutableState<String> $errorMessage;

    public ClaimBonusCoroutine(DataViewModel dataViewModel, Bonus firstBonus, MutableState<Boolean> isLoading, CoroutineScope scope, NavHostController navController, MutableState<String> claimButtonText, MutableState<String> errorMessage, Continuation<? super ClaimBonusCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$dataViewModel = dataViewModel;
        this.$firstBonus = firstBonus;
        this.$isLoading = isLoading;
        this.$scope = scope;
        this.$navController = navController;
        this.$claimButtonText = claimButtonText;
        this.$errorMessage = errorMessage;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The value argument is ignored and every captured field is copied, so each start runs on
        // its own instance.
        return (Continuation<Unit>) (Continuation) new ClaimBonusCoroutine(this.$dataViewModel, this.$firstBonus, this.$isLoading, this.$scope, this.$navController, this.$claimButtonText, this.$errorMessage, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        // Passing Unit.INSTANCE as the initial result means throwOnFailure at the top of
        // invokeSuspend has nothing to rethrow on this path.
        return ((ClaimBonusCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Loading is set to true before the task starts. ClaimAction resets it to false on
        // success, and ClaimErrorCallback receives the same state for the error path.
        this.$isLoading.setValue(Boolean.TRUE);
        DataViewModel dataViewModel = this.$dataViewModel;
        Bonus firstBonus = this.$firstBonus;
        ClaimAction onSuccess = new ClaimAction(this.$scope, this.$isLoading, this.$navController, dataViewModel, this.$claimButtonText);
        ClaimErrorCallback onError = new ClaimErrorCallback(this.$isLoading, this.$errorMessage);
        // getClass() dereferences dataViewModel, so a null view model throws NullPointerException
        // here, before the bonus is checked.
        dataViewModel.getClass();
        // A null firstBonus throws before claimBonusCoroutine is called, and by then isLoading has
        // already been set to true.
        Intrinsics.checkNotNullParameter(firstBonus, "bonus");
        // The task launches itself in the view model's scope rather than $scope. $scope goes to
        // ClaimAction for its follow-up.
        ClaimBonusCoroutineKt.claimBonusCoroutine(dataViewModel, firstBonus, onSuccess, onError);
        // Returns Unit directly, so the launched job completes as soon as the task has been
        // started.
        return Unit.INSTANCE;
    }
}
