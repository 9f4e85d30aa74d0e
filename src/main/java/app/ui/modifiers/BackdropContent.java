package app.ui.modifiers;

import core.Unit;

import functions.Func2;

import lang.LambdaBase;

import runtime.Composer;

import selection.SelectionManager;

public final class BackdropContent extends LambdaBase implements Func2 {
    public final SelectionManager state;
    public final boolean enabled;
    public final int flags;

    public BackdropContent(SelectionManager state, boolean enabled, int flags) {
        super(2);
        this.state = state;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Number) o1).intValue();
        // Sends the captured flags with the low bit set, as the restart calls in Backdrop do. The
        // incoming int is ignored.
        SelectionHandles.content(
                this.state,
                this.enabled,
                composer,
                this.flags | 1
        );
        return Unit.INSTANCE;
    }
}
