package app.ui.modifiers;

import functions.Func1;

import java.util.List;

import lang.LambdaBase;
import lang.NullChecks;

import text.LayoutResult;

public final class AddToListAction extends LambdaBase implements Func1 {
    public final TextState owner;

    public AddToListAction(TextState owner) {
        super(1);
        this.owner = owner;
    }

    /**
     * Adds the current layout result and returns true, or returns false without adding anything
     * when there is no layout yet.
     */
    @Override
    public final Object invoke(Object o) {
        List $this$$this$kord = (List) o;
        NullChecks.checkParameter($this$$this$kord, "it");
        LayoutResult focused = this.owner.layout.result;
        boolean added;
        if (focused != null) {
            $this$$this$kord.add(focused);
            added = true;
        } else {
            added = false;
        }
        return added;
    }

}
