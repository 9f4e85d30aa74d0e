package app.configure;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IntIdentityLambda extends Lambda<Integer> implements Function1<Number, Integer> {
    public static final IntIdentityLambda INSTANCE = new IntIdentityLambda();

    public IntIdentityLambda() {
        super(1);
    }

    @Override
    public final Integer invoke(Number obj) {
        // Any Number is unboxed to int with fractions truncated toward zero, e.g. 7.5 gives 7.
        return ((Number) obj).intValue();
    }
}
