/*
 * Wraps copying the text field's current selection as a zero-argument action that returns true
 * once copy$foundation_release(true) has run.
 */
package app.ui.modifiers;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CopyAction extends Lambda implements Function0 {
    public final TextFieldSelectionManager state;

    public CopyAction(TextFieldSelectionManager state) {
        super(0);
        this.state = state;
    }

    @Override
    public final Boolean invoke() {
        this.state.copy$foundation_release(true);
        return true;
    }
}
