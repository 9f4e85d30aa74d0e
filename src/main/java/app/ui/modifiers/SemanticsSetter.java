/*
 * Fills a semantics block for a text field: publishes the given text and a get-text-layout action
 * that reads layout from the field state.
 */
package app.ui.modifiers;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SemanticsSetter extends Lambda implements Function1 {
    public final AnnotatedString value;
    public final LegacyTextFieldState owner;

    public SemanticsSetter(AnnotatedString value, LegacyTextFieldState owner) {
        super(1);
        this.value = value;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object receiverArg) {
        SemanticsPropertyReceiver $this$semantics = (SemanticsPropertyReceiver) receiverArg;
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        AnnotatedString text = value;
        Intrinsics.checkNotNullParameter(text, "value");
        // The text semantics property holds a list, so the single string is wrapped in a
        // one-element list.
        $this$semantics.set(SemanticsProperties.INSTANCE.getText(), CollectionsKt.listOf(text));
        AddToListAction action = new AddToListAction(owner);
        // The action has a null label; when invoked it appends the field's layout result to the
        // caller's list through AddToListAction, returning false if no layout exists yet.
        $this$semantics.set(SemanticsActions.INSTANCE.getGetTextLayoutResult(), new AccessibilityAction<>(null, action));
        return Unit.INSTANCE;
    }
}
