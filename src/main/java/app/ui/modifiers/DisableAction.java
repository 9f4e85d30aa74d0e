package app.ui.modifiers;

import functions.Func0;

import lang.LambdaBase;

import selection.SelectionManager;

public final class DisableAction extends LambdaBase implements Func0 {
    public final SelectionManager state;

    public DisableAction(SelectionManager state) {
        super(0);
        this.state = state;
    }

    @Override
    public final Boolean invoke() {
        // Always returns true after disabling, so the action always reports itself as handled.
        this.state.disable();
        return true;
    }
}
