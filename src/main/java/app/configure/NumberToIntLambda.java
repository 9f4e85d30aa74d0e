/*
 * Shared stateless converter from any Number to Integer. intValue truncates, so 2.9 becomes 2 and
 * -2.9 becomes -2.
 */
package app.configure;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NumberToIntLambda extends Lambda<Integer> implements Function1<Number, Integer> {
    public static final NumberToIntLambda INSTANCE = new NumberToIntLambda();

    public NumberToIntLambda() {
        super(1);
    }

    @Override
    public final Integer invoke(Number value) {
        return ((Number) value).intValue();
    }
}
