package app.configure;

import com.belnelio.viewModel.DataViewModel;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import viewmodel.tasks.SetRewardCoroutineKt;

/**
 * Handles the reward dialog's result. The dialog closes in both cases, and only a shown ad launches
 * SetRewardCoroutine, whose success and error callbacks do nothing.
 */
public final class RewardResultHandler extends Lambda implements Function1 {
    public final DataViewModel model;
    public final MutableState<Boolean> showRewardDialog;

    @Override
    public final Object invoke(Object value) {
        // A null argument throws on unboxing before showRewardDialog is cleared.
        boolean adShown = ((Boolean) value).booleanValue();
        this.showRewardDialog.setValue(false);
        if (adShown) {
            NoOpAction onSuccess = NoOpAction.INSTANCE;
            NoOpStringAction onError = NoOpStringAction.INSTANCE;
            SetRewardCoroutineKt.setRewardCoroutine(model, onSuccess, onError);
        }
        return Unit.INSTANCE;
    }

    public RewardResultHandler(DataViewModel model, MutableState<Boolean> showRewardDialog) {
        super(1);
        this.model = model;
        this.showRewardDialog = showRewardDialog;
    }

}
