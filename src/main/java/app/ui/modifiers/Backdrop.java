package app.ui.modifiers;

import androidx.compose.ui.platform.j1_2$a;

import composition.LambdaFactory;

import core.Unit;

import functions.Func2;

import lang.LambdaBase;
import lang.NullChecks;

import layout.SizeModifiers;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.RecomposeScope;

import selection.HandleAlignment;
import selection.Handles;

import ui.ComposedModifiers;
import ui.Modifier;

import widgets.Boxes;

public final class Backdrop {
    public static final float BLUR_RADIUS = 25f;
    /**
     * Width passed to size(): 2 × 25 / 2.4142137 ≈ 20.71, with BLUR_RADIUS (25) as the height.
     */
    public static final float BLUR_SCALE = 2 * BLUR_RADIUS / 2.4142137F;

    public static final void Overlay(final Modifier modifier, Composer composer, final int arg0) {
        NullChecks.checkParameter(modifier, "modifier");
        // The group key must stay the same across compositions, or the state kept in this group is
        // discarded.
        ComposerImpl restartComposer = composer.startRestartGroup(694251107);
        // Bits 1 to 3 hold the modifier's change state. When the caller leaves them at 0, they
        // become 4 if the modifier changed and 2 if it did not.
        int $dirty = arg0;
        if ((arg0 & 14) == 0) {
            $dirty = (restartComposer.changed(modifier) ? 4 : 2) | arg0;
        }
        // Skips only when the modifier is marked unchanged and the low bit is clear. Restart calls
        // pass arg0 | 1, so they never skip.
        if (!(($dirty & 11) == 2 && restartComposer.getSkipping())) {
            Modifier sized = SizeModifiers.size(modifier, BLUR_SCALE, BLUR_RADIUS);
            NullChecks.checkParameter(sized, "<this>");
            ColorModifier tint = ColorModifier.INSTANCE;
            Boxes.emptyBox(ComposedModifiers.composed(sized, j1_2$a.E, tint), restartComposer);
        } else {
            restartComposer.skipToGroupEnd();
        }
        RecomposeScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // recomposes the overlay with the same arguments
            final class OverlayRestart extends LambdaBase implements Func2 {

                public OverlayRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer nested = (Composer) o;
                    ((Number) o1).intValue();
                    Overlay(modifier, nested, arg0 | 1);
                    return Unit.INSTANCE;
                }
            }
            // Lets the runtime rerun Overlay on its own with the same modifier.
            scope.block = new OverlayRestart();
        }
    }

    public static final void Glow(final long color, final Modifier modifier, final Func2<? super Composer, ? super Integer, Unit> content, Composer composer, final int arg2) {
        NullChecks.checkParameter(modifier, "modifier");
        ComposerImpl restartComposer = composer.startRestartGroup(-5185995);
        int modifier21;
        long glowColor = color;
        if ((arg2 & 14) == 0) {
            modifier21 = arg2 | (restartComposer.changedLong(glowColor) ? 4 : 2);
        } else {
            modifier21 = arg2;
        }
        if ((arg2 & 112) == 0) {
            modifier21 |= restartComposer.changed(modifier) ? 32 : 16;
        }
        if ((arg2 & 896) == 0) {
            modifier21 |= restartComposer.changed(content) ? 256 : 128;
        }
        // 731 masks the three argument slots and the low bit. Skipping needs all three marked
        // unchanged (2 + 16 + 128 = 146) and no low bit.
        if (!((modifier21 & 731) == 146 && restartComposer.getSkipping())) {
            final int dirtyFlags = modifier21;
            // draws the given content, or the default overlay when none is given
            final class GlowContent extends LambdaBase implements Func2 {

                public GlowContent() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer nested = (Composer) o;
                    if ((((Number) o1).intValue() & 11) == 2 && nested.getSkipping()) {
                        nested.skipToGroupEnd();
                    } else if (content == null) {
                        nested.startReplaceableGroup(1275643833);
                        // Shifting by 3 moves the modifier's bits (16 to 112) into the first slot,
                        // which is where Overlay reads them.
                        Overlay(modifier, nested, dirtyFlags >> 3 & 14);
                        nested.endReplaceableGroup();
                    } else {
                        nested.startReplaceableGroup(1275643903);
                        // Shifting by 6 moves the content's own change bits (128 to 896) into the
                        // first slot.
                        content.invoke(nested, dirtyFlags >> 6 & 14);
                        nested.endReplaceableGroup();
                    }
                    return Unit.INSTANCE;
                }
            }
            // modifier21 & 14 forwards the color's change bits. 432 puts the value 3 in the
            // alignment and content slots, marking both as static.
            Handles.handlePopup(
                    glowColor,
                    HandleAlignment.TopMiddle,
                    LambdaFactory.create(
                            restartComposer,
                            -1458480226,
                            new GlowContent()
                    ),
                    restartComposer,
                    modifier21 & 14 | 432
            );
        } else {
            restartComposer.skipToGroupEnd();
        }
        RecomposeScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // recomposes the glow with the same arguments
            final class GlowRestart extends LambdaBase implements Func2 {

                public GlowRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer nested = (Composer) o;
                    ((Number) o1).intValue();
                    Backdrop.Glow(color, modifier, content, nested, arg2 | 1);
                    return Unit.INSTANCE;
                }
            }
            // Lets the runtime rerun Glow on its own with the same color, modifier and content.
            scope.block = new GlowRestart();
        }
    }

}
