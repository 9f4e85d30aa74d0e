/*
 * Stateless function, shared through INSTANCE, that truncates any Number to an int; for example,
 * 2.9 gives 2 and -2.9 gives -2.
 */
package app.configure;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IntConverter extends Lambda<Integer> implements Function1<Number, Integer> {

    public static final IntConverter INSTANCE = new IntConverter();

    @Override
    public final Integer invoke(Number value) {
        return ((Number) value).intValue();
    }

    public IntConverter() {
        super(1);
    }
}
