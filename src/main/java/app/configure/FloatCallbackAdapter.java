package app.configure;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Unboxes any Number to float and forwards it to the callback as a Float. A non-Number argument
 * throws ClassCastException.
 */
public final class FloatCallbackAdapter extends Lambda<Unit> implements Function1<Number, Unit> {
    public final Function1<Float, Unit> $setBottomPadding;

    public FloatCallbackAdapter(Function1<? super Float, Unit> function1) {
        super(1);
        this.$setBottomPadding = (Function1<Float, Unit>) function1;
    }

    @Override
    public final Unit invoke(Number obj) {
        float f = ((Number) obj).floatValue();
        this.$setBottomPadding.invoke(Float.valueOf(f));
        return Unit.INSTANCE;
    }
}
