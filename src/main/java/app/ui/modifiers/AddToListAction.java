/*
 * Appends a text field's current layout result to a list the caller passes in, for use as the body
 * of a get-text-layout accessibility action.
 */
package app.ui.modifiers;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextLayoutResultProxy;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddToListAction extends Lambda implements Function1 {
    public final LegacyTextFieldState owner;

    public AddToListAction(LegacyTextFieldState owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object receiverArg) {
        List results = (List) receiverArg;
        Intrinsics.checkNotNullParameter(results, "it");
        // getLayoutResult is null before the field has been laid out; the list is then left
        // untouched and false is returned, otherwise true after exactly one append.
        TextLayoutResultProxy layoutResult = this.owner.getLayoutResult();
        boolean added;
        if (layoutResult != null) {
            results.add(layoutResult.getValue());
            added = true;
        } else {
            added = false;
        }
        return added;
    }

}
