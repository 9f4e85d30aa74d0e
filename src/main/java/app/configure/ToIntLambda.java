/*
 * Performs the same conversion as NumberToIntLambda through its own single instance, so 7.8 maps
 * to 7 via intValue.
 */
package app.configure;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToIntLambda extends Lambda<Integer> implements Function1<Number, Integer> {
    public static final ToIntLambda INSTANCE = new ToIntLambda();

    public ToIntLambda() {
        super(1);
    }

    @Override
    public final Integer invoke(Number value) {
        return ((Number) value).intValue();
    }
}
