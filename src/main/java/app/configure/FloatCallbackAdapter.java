/*
 * Adapts a callback that takes Float to one that accepts any Number. invoke converts the value
 * with floatValue and forwards the boxed result, so an Integer 3 arrives as 3.0f and a Double 0.25
 * as 0.25f.
 */
package app.configure;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FloatCallbackAdapter extends Lambda<Unit> implements Function1<Number, Unit> {
    public final Function1<Float, Unit> $onValueChange;

    public FloatCallbackAdapter(Function1<? super Float, Unit> onValueChange) {
        super(1);
        this.$onValueChange = (Function1<Float, Unit>) onValueChange;
    }

    @Override
    public final Unit invoke(Number value) {
        float floatValue = ((Number) value).floatValue();
        this.$onValueChange.invoke(Float.valueOf(floatValue));
        return Unit.INSTANCE;
    }
}
