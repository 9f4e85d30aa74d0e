package app.ui.modifiers;

import functions.Func0;

import lang.LambdaBase;

import selection.SelectionManager;

public final class ClearAction extends LambdaBase implements Func0 {
    public final SelectionManager state;

    public ClearAction(SelectionManager state) {
        super(0);
        this.state = state;
    }

    @Override
    public final Boolean invoke() {
        // Always returns true after clearing, so the action always reports itself as handled.
        this.state.clear();
        return true;
    }
}
