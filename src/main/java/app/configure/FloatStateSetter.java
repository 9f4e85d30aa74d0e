/*
 * Stores each number it receives as a float in the wrapped MutableState, which recomposes whatever
 * reads that state.
 */
package app.configure;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FloatStateSetter extends Lambda<Unit> implements Function1<Number, Unit> {
    public final MutableState<Float> floatState;

    public FloatStateSetter(MutableState<Float> floatState) {
        super(1);
        this.floatState = floatState;
    }

    @Override
    public final Unit invoke(Number value) {
        // Any Number subclass is accepted; a Double is narrowed to float, so digits beyond float
        // precision are lost.
        float floatValue = ((Number) value).floatValue();
        floatState.setValue(floatValue);
        return Unit.INSTANCE;
    }

}
