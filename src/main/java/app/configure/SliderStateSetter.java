/*
 * Stores each number it receives as a float in the wrapped MutableState, which recomposes whatever
 * reads the slider value.
 */
package app.configure;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SliderStateSetter extends Lambda<Unit> implements Function1<Number, Unit> {
    public final MutableState<Float> sliderState;

    public SliderStateSetter(MutableState<Float> sliderState) {
        super(1);
        this.sliderState = sliderState;
    }

    @Override
    public final Unit invoke(Number value) {
        // Any Number subclass is accepted; a Double is narrowed to float, so digits beyond float
        // precision are lost.
        float floatValue = ((Number) value).floatValue();
        sliderState.setValue(floatValue);
        return Unit.INSTANCE;
    }

}
