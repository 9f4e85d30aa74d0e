/*
 * Runs a dismiss callback after hiding its owner: invoking it writes false into visibleState, then
 * calls onDismiss.
 */
package app.configure;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissAction extends Lambda implements Function0 {
    public final Function0<Unit> onDismiss;
    public final MutableState<Boolean> visibleState;

    public DismissAction(MutableState visibleState, Function0 onDismiss) {
        super(0);
        this.onDismiss = onDismiss;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        // The state is set false before onDismiss runs, so the callback already sees the hidden
        // state.
        this.visibleState.setValue(Boolean.FALSE);
        this.onDismiss.invoke();
        return Unit.INSTANCE;
    }

}
