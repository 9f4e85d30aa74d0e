package app.ui.modifiers;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import draw.CacheDrawScope;

import functions.Func1;

import size.Size;

import graphics.Bitmap;
import graphics.BlendModeFilters;
import graphics.BlendModes;
import graphics.ColorFilterWrapper;

import lang.LambdaBase;
import lang.NullChecks;

import selection.Handles;

import support.Helpers;

public final class DrawCacheTint extends LambdaBase implements Func1 {
    public final long tintColor;

    public DrawCacheTint(long tintColor) {
        super(1);
        this.tintColor = tintColor;
    }


    @Override
    public final Object invoke(Object o) {
        CacheDrawScope $this$drawWithCache = (CacheDrawScope) o;
        NullChecks.checkParameter($this$drawWithCache, "$this$drawWithCache");
        // Half the smaller side: a 40 × 60 area gives a radius of 20.
        float radius = Size.minDimension($this$drawWithCache.getSize()) / 2.0f;
        Bitmap brush = Handles.createHandleImage($this$drawWithCache, radius);
        ColorFilter colorFilter;
        // Blend-mode color filters need API 29. Older versions build a PorterDuff filter for the
        // same mode 5 from the ARGB int.
        if (Build.VERSION.SDK_INT >= 29) {
            colorFilter = BlendModeFilters.INSTANCE.create(tintColor, 5);
        } else {
            colorFilter = new PorterDuffColorFilter(Helpers.toArgb(tintColor), BlendModes.toPorterDuffMode(5));
        }
        ColorFilterWrapper color = new ColorFilterWrapper(colorFilter);
        return $this$drawWithCache.onDrawWithContent(
                new DrawBlurOverlay(radius, brush, color)
        );
    }
}
