package screen;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FadeOutDurationMs extends Lambda<Integer> implements Function1<Integer, Integer> {
    public static final FadeOutDurationMs instance = new FadeOutDurationMs();

    public FadeOutDurationMs() {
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
