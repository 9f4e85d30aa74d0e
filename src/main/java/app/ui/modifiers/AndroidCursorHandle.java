/*
 * Composes a text cursor handle: CursorHandle places a popup at the given position, anchored
 * top-center, and inside it draws either the caller's content or DefaultCursorHandle, an empty
 * Spacer sized 20.71 by 25 whose look comes from DrawCursorHandleModifier. Both functions pack
 * per-parameter change bits into $dirty, skip their body when every parameter reads unchanged and
 * the composer allows skipping, and register a restart lambda that calls the same function again.
 */
package app.ui.modifiers;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectableValueKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AndroidCursorHandle {
    public static final float CURSOR_HANDLE_HEIGHT = 25f;
    /**
     * Width passed to size(): 2 × 25 / 2.4142137 ≈ 20.71, with CURSOR_HANDLE_HEIGHT (25) as the height.
     */
    public static final float CURSOR_HANDLE_WIDTH = 2 * CURSOR_HANDLE_HEIGHT / 2.4142137F;

    public static final void DefaultCursorHandle(final Modifier modifier, Composer composer, final int arg0) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        // Every path, skipping or not, must reach endRestartGroup below so the group stays
        // balanced.
        Composer restartComposer = composer.startRestartGroup(694251107);
        int $dirty = arg0;
        // Bits 1 to 3 (mask 14) hold the modifier's change state; the composer is only asked when
        // the caller passed 0 there, and the answer is stored as 4 for changed or 2 for unchanged.
        if ((arg0 & 14) == 0) {
            $dirty = (restartComposer.changed(modifier) ? 4 : 2) | arg0;
        }
        // Mask 11 keeps bits 0, 1 and 3; the result is 2 only when bit 1 is set and bits 0 and 3
        // are clear, as for the unchanged value 2, and only then, with the composer skipping, is
        // drawing skipped.
        if (!(($dirty & 11) == 2 && restartComposer.getSkipping())) {
            Modifier sized = CursorHandleBridge.size(modifier, CURSOR_HANDLE_WIDTH, CURSOR_HANDLE_HEIGHT);
            Intrinsics.checkNotNullParameter(sized, "<this>");
            DrawCursorHandleModifier drawCursorHandle = DrawCursorHandleModifier.INSTANCE;
            // The Spacer draws nothing itself, so everything visible comes from the composed draw
            // modifier over the sized area.
            SpacerKt.Spacer(ComposedModifierKt.composed(sized, InspectableValueKt.getNoInspectorInfo(), drawCursorHandle), restartComposer, 0);
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // recomposes the overlay with the same arguments
            final class DefaultCursorHandleRestart extends Lambda implements Function2 {

                public DefaultCursorHandleRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object receiverArg, Object composerArg) {
                    Composer nested = (Composer) receiverArg;
                    ((Number) composerArg).intValue();
                    // Setting bit 0 makes the skip test fail, so the restarted call always runs
                    // its body.
                    DefaultCursorHandle(modifier, nested, arg0 | 1);
                    return Unit.INSTANCE;
                }
            }
            // Lets the runtime rerun DefaultCursorHandle on its own with the same modifier.
            scope.updateScope(new DefaultCursorHandleRestart());
        }
    }

    public static final void CursorHandle(final long handlePosition, final Modifier modifier, final Function2<? super Composer, ? super Integer, Unit> content, Composer composer, final int arg2) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Composer restartComposer = composer.startRestartGroup(-5185995);
        int $dirty;
        long position = handlePosition;
        if ((arg2 & 14) == 0) {
            $dirty = arg2 | (restartComposer.changed(position) ? 4 : 2);
        } else {
            $dirty = arg2;
        }
        if ((arg2 & 112) == 0) {
            $dirty |= restartComposer.changed(modifier) ? 32 : 16;
        }
        if ((arg2 & 896) == 0) {
            $dirty |= restartComposer.changed(content) ? 256 : 128;
        }
        // 731 masks bit 0 plus bits 1, 3, 4, 6, 7 and 9; it equals 146 (2 + 16 + 128) only when
        // position, modifier and content all read unchanged and no force bit is set.
        if (!(($dirty & 731) == 146 && restartComposer.getSkipping())) {
            final int dirtyFlags = $dirty;
            // draws the given content, or the default overlay when none is given
            final class CursorHandleContent extends Lambda implements Function2 {

                public CursorHandleContent() {
                    super(2);
                }

                @Override
                public final Object invoke(Object receiverArg, Object composerArg) {
                    Composer nested = (Composer) receiverArg;
                    // The lambda's own change flags use the same test as the outer functions, so
                    // an unchanged recomposition skips the whole group.
                    if ((((Number) composerArg).intValue() & 11) == 2 && nested.getSkipping()) {
                        nested.skipToGroupEnd();
                    } else if (content == null) {
                        // Each branch gets its own replaceable group key, so switching between
                        // null and non-null content gives each branch separate slots.
                        nested.startReplaceableGroup(1275643833);
                        // Shifting by 3 moves the modifier's bits (16 to 112) into the first slot,
                        // which is where DefaultCursorHandle reads them.
                        DefaultCursorHandle(modifier, nested, dirtyFlags >> 3 & 14);
                        nested.endReplaceableGroup();
                    } else {
                        nested.startReplaceableGroup(1275643903);
                        // Shifting by 6 moves content's bits (128 to 896) into the first slot; for
                        // example a changed content stored as 256 arrives as 4.
                        content.invoke(nested, dirtyFlags >> 6 & 14);
                        nested.endReplaceableGroup();
                    }
                    return Unit.INSTANCE;
                }
            }
            // $dirty & 14 forwards the position's change bits. 432 puts the value 3 in the
            // alignment and content slots, marking both as static.
            CursorHandleBridge.handlePopup(
                    position,
                    Alignment.Companion.getTopCenter(),
                    (Function2) ComposableLambdaKt.composableLambda(
                            restartComposer,
                            -1458480226, true,
                            new CursorHandleContent()
                    ),
                    restartComposer,
                    $dirty & 14 | 432
            );
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // recomposes the glow with the same arguments
            final class CursorHandleRestart extends Lambda implements Function2 {

                public CursorHandleRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object receiverArg, Object composerArg) {
                    Composer nested = (Composer) receiverArg;
                    ((Number) composerArg).intValue();
                    // Bit 0 forces the restarted call past the skip check, so the popup is
                    // recomposed with the captured arguments.
                    AndroidCursorHandle.CursorHandle(handlePosition, modifier, content, nested, arg2 | 1);
                    return Unit.INSTANCE;
                }
            }
            // Lets the runtime rerun CursorHandle on its own with the same position, modifier and content.
            scope.updateScope(new CursorHandleRestart());
        }
    }

}
