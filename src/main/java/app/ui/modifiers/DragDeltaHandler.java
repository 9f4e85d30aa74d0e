package app.ui.modifiers;

import androidx.compose.foundation.text.TextFieldScrollerPosition;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DragDeltaHandler extends Lambda implements Function1 {
    public final TextFieldScrollerPosition sliderState;

    public DragDeltaHandler(TextFieldScrollerPosition sliderState) {
        super(1);
        this.sliderState = sliderState;
    }

    /**
     * Returns the delta actually applied. With max 100, offset 90 and delta 20 it returns 10; with
     * offset 5 and delta -8 it returns -5.
     */
    @Override
    public final Object invoke(Object obj) {
        float delta = ((Number) obj).floatValue();
        float diff = this.sliderState.getOffset() + delta;
        // keep the offset within [0, max]
        if (diff > this.sliderState.getMaximum()) {
            delta = this.sliderState.getMaximum() - this.sliderState.getOffset();
        } else if (diff < 0.0f) {
            delta = -this.sliderState.getOffset();
        }
        TextFieldScrollerPosition state = this.sliderState;
        float newOffset = state.getOffset() + delta;
        state.setOffset(newOffset);
        return delta;
    }
}
