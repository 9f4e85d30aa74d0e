/*
 * Gives ScreenPopExitTransition the x offset, in pixels, that the screen leaving on a back
 * navigation slides toward; the width passed in is not used.
 */
package screen;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PopExitSlideOffset extends Lambda<Integer> implements Function1<Integer, Integer> {
    public static final PopExitSlideOffset instance = new PopExitSlideOffset();

    public PopExitSlideOffset() {
        super(1);
    }

    /**
     * Ignores its argument beyond the Number cast; always returns 300.
     */
    @Override
    public Integer invoke(Integer fullWidth) {
        ((Number) fullWidth).intValue();

        // Positive, the mirror of PopEnterSlideOffset's -300: the popped screen moves right while
        // the other arrives from the left.
        return 300;
    }
}
