package screen;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ScaleDurationMs extends Lambda<Integer> implements Function1<Integer, Integer> {
    public static final ScaleDurationMs instance = new ScaleDurationMs();

    public ScaleDurationMs() {
        super(1);
    }

    /**
     * Ignores its argument beyond the Number cast; always returns 300.
     */
    @Override
    public Integer invoke(Integer value) {
        ((Number) value).intValue();

        return 300;
    }
}
