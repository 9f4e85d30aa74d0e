/*
 * Runs a confirm callback after hiding its owner: invoking it writes false into visibleState, then
 * calls onConfirm.
 */
package app.configure;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConfirmAction extends Lambda implements Function0 {
    public final Function0<Unit> onConfirm;
    public final MutableState<Boolean> visibleState;

    public ConfirmAction(MutableState visibleState, Function0 onConfirm) {
        super(0);
        this.onConfirm = onConfirm;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        // The state is set false before onConfirm runs, so the callback already sees the hidden
        // state.
        this.visibleState.setValue(Boolean.FALSE);
        this.onConfirm.invoke();
        return Unit.INSTANCE;
    }
}
