/*
 * Wraps cutting the text field's current selection as a zero-argument action that returns true
 * once cut$foundation_release has run.
 */
package app.ui.modifiers;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CutAction extends Lambda implements Function0 {
    public final TextFieldSelectionManager state;

    public CutAction(TextFieldSelectionManager state) {
        super(0);
        this.state = state;
    }

    @Override
    public final Boolean invoke() {
        this.state.cut$foundation_release();
        return true;
    }
}
