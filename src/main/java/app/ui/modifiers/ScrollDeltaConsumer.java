/*
 * Clamps a scroll delta so that a text field's scroller offset stays between 0 and its maximum,
 * writes the new offset into the shared TextFieldScrollerPosition, and reports how much was used.
 * TextFieldScrollableModifier creates one of these on each composition and calls it through
 * remembered state as the scroll handler.
 */
package app.ui.modifiers;

import androidx.compose.foundation.text.TextFieldScrollerPosition;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ScrollDeltaConsumer extends Lambda implements Function1 {
    public final TextFieldScrollerPosition scrollerPosition;

    public ScrollDeltaConsumer(TextFieldScrollerPosition scrollerPosition) {
        super(1);
        this.scrollerPosition = scrollerPosition;
    }

    /**
     * Returns the delta actually applied. With max 100, offset 90 and delta 20 it returns 10; with
     * offset 5 and delta -8 it returns -5.
     */
    @Override
    public final Object invoke(Object deltaArg) {
        float delta = ((Number) deltaArg).floatValue();
        // In range, nothing is clamped: offset 40 with delta 15 gives a target of 55, so 15 is
        // applied and returned unchanged.
        float targetOffset = this.scrollerPosition.getOffset() + delta;
        // keep the offset within [0, max]
        if (targetOffset > this.scrollerPosition.getMaximum()) {
            delta = this.scrollerPosition.getMaximum() - this.scrollerPosition.getOffset();
        } else if (targetOffset < 0.0f) {
            delta = -this.scrollerPosition.getOffset();
        }
        TextFieldScrollerPosition state = this.scrollerPosition;
        float newOffset = state.getOffset() + delta;
        state.setOffset(newOffset);
        return delta;
    }
}
