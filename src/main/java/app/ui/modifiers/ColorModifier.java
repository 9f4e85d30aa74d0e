package app.ui.modifiers;

import androidx.fragment.app.l0_2;

import drawcache.DrawModifiers;

import functions.Func3;

import lang.LambdaBase;

import runtime.Composer;

import selection.SelectionColors;
import selection.SelectionLocals;

import ui.Modifier;

public final class ColorModifier extends LambdaBase implements Func3 {
    public static final ColorModifier INSTANCE = new ColorModifier();

    public ColorModifier() {
        super(3);
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Modifier obj = (Modifier) o;
        Composer composer = (Composer) o1;
        l0_2.k((Number) o2, obj, "$this$composed", composer, -2126899193);
        // Read from the nearest provided SelectionColors, so changing the provided colors rebuilds
        // the tint.
        long color = ((SelectionColors) composer.consume(SelectionLocals.LocalColors)).handleColor;
        // Appended after obj, so the cached tint runs after whatever obj already applies.
        Modifier tinted = obj.then(DrawModifiers.drawWithCache(new DrawCacheTint(color)));
        composer.endReplaceableGroup();
        return tinted;
    }
}
