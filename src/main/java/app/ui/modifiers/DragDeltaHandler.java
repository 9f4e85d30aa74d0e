package app.ui.modifiers;

import functions.Func1;

import lang.LambdaBase;

public final class DragDeltaHandler extends LambdaBase implements Func1 {
    public final SliderState sliderState;

    public DragDeltaHandler(SliderState sliderState) {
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
        if (diff > ((Number) this.sliderState.maxValue.getValue()).floatValue()) {
            delta = ((Number) this.sliderState.maxValue.getValue()).floatValue() - this.sliderState.getOffset();
        } else if (diff < 0.0f) {
            delta = -this.sliderState.getOffset();
        }
        SliderState state = this.sliderState;
        float newOffset = state.getOffset() + delta;
        state.offset.setValue(newOffset);
        return delta;
    }
}
