package app.configure;

import com.belnelio.viewModel.DataViewModel;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import viewmodel.tasks.SetRewardCoroutineKt;

/**
 * Handles the consent answer. Loading ends in both cases, and only acceptance launches
 * SetRewardCoroutine, whose success and error callbacks do nothing.
 */
public final class ConsentResultHandler extends Lambda implements Function1 {
    public final DataViewModel model;
    public final MutableState<Boolean> loadingState;

    @Override
    public final Object invoke(Object o) {
        // A null argument throws on unboxing before loadingState is cleared.
        boolean accepted = ((Boolean) o).booleanValue();
        this.loadingState.setValue(false);
        if (accepted) {
            DataViewModel model = this.model;
            NoOpAction onSuccess = NoOpAction.INSTANCE;
            NoOpStringAction onError = NoOpStringAction.INSTANCE;
            SetRewardCoroutineKt.setRewardCoroutine(model, onSuccess, onError);
        }
        return Unit.INSTANCE;
    }

    public ConsentResultHandler(DataViewModel model, MutableState<Boolean> loadingState) {
        super(1);
        this.model = model;
        this.loadingState = loadingState;
    }

}
