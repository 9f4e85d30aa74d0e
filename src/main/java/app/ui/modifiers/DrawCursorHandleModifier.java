/*
 * Builds a composed modifier that appends a cached drawing step, made by DrawCacheTint from the
 * handle colour of the nearest TextSelectionColors, after whatever the incoming modifier already
 * holds. The class keeps no state, so the one shared INSTANCE serves every use. invoke runs inside
 * composition with the receiver modifier and the composer.
 */
package app.ui.modifiers;

import androidx.compose.foundation.text.selection.TextSelectionColors;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DrawCursorHandleModifier extends Lambda implements Function3 {
    public static final DrawCursorHandleModifier INSTANCE = new DrawCursorHandleModifier();

    public DrawCursorHandleModifier() {
        super(3);
    }

    @Override
    public final Object invoke(Object receiverArg, Object composerArg, Object changedArg) {
        Modifier obj = (Modifier) receiverArg;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(obj, "$this$composed");
        // This method opens one replaceable group and closes it before returning. An early return
        // between the two calls would leave the composer's group stack unbalanced.
        composer.startReplaceableGroup(-2126899193);
        // Read from the nearest provided TextSelectionColors, so changing the provided colors rebuilds
        // the tint.
        long color = CursorHandleBridge.handleColor((TextSelectionColors) composer.consume(TextSelectionColorsKt.getLocalTextSelectionColors()));
        // Appended after obj, so the cached tint runs after whatever obj already applies.
        Modifier tinted = obj.then(DrawModifierKt.drawWithCache(Modifier.Companion, new DrawCacheTint(color)));
        composer.endReplaceableGroup();
        return tinted;
    }
}
