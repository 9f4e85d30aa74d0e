/*
 * Resolves immediately, without suspending, to a square size built from the display metrics of the
 * given context's resources; equality and hashing go by the context.
 */
package size;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * A [SizeResolver] that returns a square [Size] whose sides are the larger of the display's width and height.
 */
public final class ScreenSizeResolver implements SizeResolver {

    public final Context context;

    public ScreenSizeResolver(Context context) {
        this.context = context;
    }

    @Override
    public final Object resolveSize(kotlin.coroutines.Continuation continuation) {
        DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
        // Taking the larger side gives one square for either orientation, e.g. 1080x2400 yields
        // 2400x2400; a zero result would make the Pixels constructor throw.
        int screenSize = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
        Dimension.Pixels pixels = new Dimension.Pixels(screenSize);
        Size size = new Size(pixels, pixels);
        return size;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof ScreenSizeResolver &&
                kotlin.jvm.internal.Intrinsics.areEqual(this.context, ((ScreenSizeResolver) other).context);
    }

    @Override
    public final int hashCode() {
        return this.context.hashCode();
    }
}
