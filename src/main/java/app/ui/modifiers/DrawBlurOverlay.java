package app.ui.modifiers;

import common.CanvasScope;
import common.ContentDrawScope;
import common.DrawImages;

import core.Unit;

import functions.Func1;

import geometry.Offset;

import graphics.Bitmap;
import graphics.ColorFilterWrapper;

import lang.LambdaBase;
import lang.NullChecks;

public final class DrawBlurOverlay extends LambdaBase implements Func1 {
    public final float blurRadius;
    public final Bitmap brush;
    public final ColorFilterWrapper colorFilter;

    public DrawBlurOverlay(float blurRadius, Bitmap brush, ColorFilterWrapper colorFilter) {
        super(1);
        this.blurRadius = blurRadius;
        this.brush = brush;
        this.colorFilter = colorFilter;
    }

    @Override
    public final Object invoke(Object o) {
        ContentDrawScope $this$onDrawWithContent = (ContentDrawScope) o;
        NullChecks.checkParameter($this$onDrawWithContent, "$this$onDrawWithContent");
        // The content is drawn first, so the image is painted over it.
        $this$onDrawWithContent.drawContent();
        float radius = blurRadius;
        Bitmap brush = this.brush;
        ColorFilterWrapper color = colorFilter;
        CanvasScope.DrawContext drawContext = $this$onDrawWithContent.getDrawContext();
        long size = drawContext.getSize();
        // save and restore keep the translation and rotation from reaching later drawing, and the
        // size is set back afterwards.
        drawContext.getCanvas().save();
        // The shift equals the radius, which DrawCacheTint sets to half the smaller side of the
        // area.
        drawContext.transform.translate(radius, 0f);
        drawContext.transform.rotate(Offset.ZERO);
        DrawImages.drawImage($this$onDrawWithContent, brush, color);
        drawContext.getCanvas().restore();
        drawContext.setSize(size);
        return Unit.INSTANCE;
    }
}
