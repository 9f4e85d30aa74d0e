package app.ui.modifiers;

import functions.Func0;

import lang.LambdaBase;

import selection.SelectionManager;

public final class EnableAction extends LambdaBase implements Func0 {
    public final SelectionManager state;

    public EnableAction(SelectionManager state) {
        super(0);
        this.state = state;
    }

    /**
     * Always returns true after enabling, so the action always reports itself as handled.
     */
    @Override
    public final Boolean invoke() {
        this.state.enable(true);
        return true;
    }
}
