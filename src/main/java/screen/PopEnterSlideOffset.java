/*
 * Gives ScreenPopEnterTransition the x offset, in pixels, from which the screen coming back into
 * view slides in; the width passed in is not used.
 */
package screen;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PopEnterSlideOffset extends Lambda<Integer> implements Function1<Integer, Integer> {
    public static final PopEnterSlideOffset instance = new PopEnterSlideOffset();

    public PopEnterSlideOffset() {
        super(1);
    }

    /**
     * Ignores its argument beyond the Number cast; always returns -300.
     */
    @Override
    public Integer invoke(Integer fullWidth) {
        ((Number) fullWidth).intValue();

        // Negative, so the screen starts 300 px left of its final place.
        return -300;
    }
}
