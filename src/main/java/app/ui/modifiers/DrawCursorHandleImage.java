/*
 * Draws the layout's content and then the handle image over it, shifted right by the radius and
 * turned 45 degrees, tinted by the given color filter.
 */
package app.ui.modifiers;

import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DrawCursorHandleImage extends Lambda implements Function1 {
    public final float handleRadius;
    public final ImageBitmap handleImage;
    public final ColorFilter colorFilter;

    public DrawCursorHandleImage(float handleRadius, ImageBitmap handleImage, ColorFilter colorFilter) {
        super(1);
        this.handleRadius = handleRadius;
        this.handleImage = handleImage;
        this.colorFilter = colorFilter;
    }

    @Override
    public final Object invoke(Object receiverArg) {
        ContentDrawScope $this$onDrawWithContent = (ContentDrawScope) receiverArg;
        Intrinsics.checkNotNullParameter($this$onDrawWithContent, "$this$onDrawWithContent");
        // Content is drawn first so the handle image lands on top of it.
        $this$onDrawWithContent.drawContent();
        float radius = handleRadius;
        ImageBitmap handleImage = this.handleImage;
        ColorFilter filter = colorFilter;
        DrawContext drawContext = $this$onDrawWithContent.getDrawContext();
        // The size is read before the transform changes and written back at the end, so the draw
        // context reports the same size afterwards.
        long size = CursorHandleBridge.getSize(drawContext);
        // save and restore bracket the translate and rotate, so the shifted, rotated transform
        // does not carry into later drawing in this scope.
        drawContext.getCanvas().save();
        drawContext.getTransform().translate(radius, 0f);
        CursorHandleBridge.rotate(drawContext.getTransform(), 45f);
        CursorHandleBridge.drawImage($this$onDrawWithContent, handleImage, filter);
        drawContext.getCanvas().restore();
        CursorHandleBridge.setSize(drawContext, size);
        return Unit.INSTANCE;
    }
}
