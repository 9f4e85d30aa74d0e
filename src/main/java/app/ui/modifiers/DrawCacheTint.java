/*
 * Builds, inside a drawWithCache block, the tinted cursor handle image and returns the draw step
 * that paints it over the content; these objects are reused until the cache block runs again.
 */
package app.ui.modifiers;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.AndroidColorFilter_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DrawCacheTint extends Lambda implements Function1 {
    public final long handleColor;

    public DrawCacheTint(long handleColor) {
        super(1);
        this.handleColor = handleColor;
    }


    @Override
    public final Object invoke(Object receiverArg) {
        CacheDrawScope $this$drawWithCache = (CacheDrawScope) receiverArg;
        Intrinsics.checkNotNullParameter($this$drawWithCache, "$this$drawWithCache");
        // The radius is half the smaller side; for a 40 by 50 pixel area it is 20.
        float radius = CursorHandleBridge.minDimension(CursorHandleBridge.getSize($this$drawWithCache)) / 2.0f;
        ImageBitmap handleImage = AndroidSelectionHandles_androidKt.createHandleImage($this$drawWithCache, radius);
        ColorFilter colorFilter;
        // BlendModeColorFilter only exists from API 29; older devices get a PorterDuffColorFilter
        // with the mode converted from index 5, and both tint with handleColor as ARGB.
        if (Build.VERSION.SDK_INT >= 29) {
            colorFilter = new BlendModeColorFilter(CursorHandleBridge.toArgb(handleColor), BlendMode.SRC_IN);
        } else {
            colorFilter = new PorterDuffColorFilter(CursorHandleBridge.toArgb(handleColor), CursorHandleBridge.toPorterDuffMode(5));
        }
        // The platform filter is wrapped so the Compose drawImage call can take it.
        androidx.compose.ui.graphics.ColorFilter composeColorFilter = AndroidColorFilter_androidKt.asComposeColorFilter(colorFilter);
        return $this$drawWithCache.onDrawWithContent(
                new DrawCursorHandleImage(radius, handleImage, composeColorFilter)
        );
    }
}
