package app.configure;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Error callback for the claim. It stops loading and stores the message that drives the error
 * dialog.
 */
public final class ClaimTextCallback extends Lambda implements Function1 {
    public final MutableState<String> $errorState;
    public final MutableState<Boolean> $isLoading;

    public ClaimTextCallback(MutableState<Boolean> mutableState, MutableState<String> mutableState2) {
        super(1);
        this.$isLoading = mutableState;
        this.$errorState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        this.$isLoading.setValue(Boolean.FALSE);
        this.$errorState.setValue(it);
        return Unit.INSTANCE;
    }
}
