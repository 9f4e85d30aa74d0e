/*
 * Turns a claim failure into UI state: given the error text, it clears the loading flag and stores
 * the text, which the error dialog reads.
 */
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
public final class ClaimErrorCallback extends Lambda implements Function1 {
    public final MutableState<String> $errorMessage;
    public final MutableState<Boolean> $isLoading;

    public ClaimErrorCallback(MutableState<Boolean> isLoading, MutableState<String> errorMessage) {
        super(1);
        this.$isLoading = isLoading;
        this.$errorMessage = errorMessage;
    }

    @Override
    public final Object invoke(Object value) {
        // A value that is not a String throws ClassCastException here, and a null one fails the
        // check below, in both cases before either state changes.
        String it = (String) value;
        Intrinsics.checkNotNullParameter(it, "it");
        this.$isLoading.setValue(Boolean.FALSE);
        this.$errorMessage.setValue(it);
        return Unit.INSTANCE;
    }
}
