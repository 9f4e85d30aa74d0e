/*
 * Produces, during composition, a scrollable modifier for a text field driven by its
 * TextFieldScrollerPosition. Each call reads the layout direction and builds a fresh
 * ScrollDeltaConsumer over the position. It publishes that consumer through rememberUpdatedState,
 * and a ScrollableState remembered once passes every delta to whichever consumer is current. The
 * orientation comes from the scroller position. The direction is reversed in every case except a
 * horizontal right-to-left layout, and scrolling is on only when it is enabled and the maximum is
 * nonzero.
 */
package app.ui.modifiers;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.ScrollableKt;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.gestures.ScrollableStateKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextFieldScrollableModifier extends Lambda implements Function3 {
    public final TextFieldScrollerPosition scrollerPosition;
    public final boolean enabled;
    public final MutableInteractionSource interactionSource;

    public TextFieldScrollableModifier(MutableInteractionSource interactionSource, TextFieldScrollerPosition scrollerPosition, boolean enabled) {
        super(3);
        this.scrollerPosition = scrollerPosition;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
    }

    @Override
    public final Object invoke(Object receiverArg, Object composerArg, Object changedArg) {
        Modifier obj = (Modifier) receiverArg;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(obj, "$this$composed");
        composer.startReplaceableGroup(805428266);
        boolean isRtl = composer.consume(CompositionLocalsKt.getLocalLayoutDirection()) == LayoutDirection.Rtl;
        // Reversed when vertical or when the layout is left-to-right. Only horizontal
        // right-to-left keeps the natural direction.
        boolean reverseDirection = this.scrollerPosition.getOrientation() == Orientation.Vertical || !isRtl;
        // A new consumer is made on every composition. rememberUpdatedState then hands the newest
        // one to the remembered ScrollableState without rebuilding that state.
        ScrollDeltaConsumer scrollDeltaConsumer = new ScrollDeltaConsumer(scrollerPosition);
        composer.startReplaceableGroup(-180460798);
        final State<ScrollDeltaConsumer> currentDragHandler = SnapshotStateKt.rememberUpdatedState(scrollDeltaConsumer, composer, 0);
        composer.startReplaceableGroup(-492369756);
        // rememberedValue returns Composer.Empty while this slot holds nothing. The check below
        // uses that to tell the first composition apart from later ones.
        Object it = composer.rememberedValue();
        // Built only on the first composition. It reads the handler through currentDragHandler, so
        // it never needs rebuilding when the handler changes.
        if (it == Composer.Companion.getEmpty()) {
            // The lambda returns the consumer's result, so the scrollable learns the clamped
            // amount that was actually consumed. For example, asking for 20 near the end may
            // report only 10.
            Function1<Float, Float> consumeScrollDelta = delta -> (Float) currentDragHandler.getValue().invoke(delta);
            ScrollableState newState = ScrollableStateKt.ScrollableState(consumeScrollDelta);
            composer.updateRememberedValue(newState);
            it = newState;
        }
        composer.endReplaceableGroup();
        ScrollableState scrollableState = (ScrollableState) it;
        composer.endReplaceableGroup();
        Modifier.Companion companion = Modifier.Companion;
        Orientation orientation = this.scrollerPosition.getOrientation();
        // The enabled field gates scrolling here. A maximum of 0 leaves no range to scroll, so
        // scrolling stays off.
        boolean enabled = this.enabled && this.scrollerPosition.getMaximum() != 0.0f;
        MutableInteractionSource source = this.interactionSource;
        Intrinsics.checkNotNullParameter(scrollableState, "state");
        Intrinsics.checkNotNullParameter(orientation, "orientation");
        Modifier result = ScrollableKt.scrollable(companion, scrollableState, orientation, null, enabled, reverseDirection, null, source, null);
        // Three replaceable groups are opened in this method. Each one is closed in reverse order
        // before the result is returned, and that nesting must be kept.
        composer.endReplaceableGroup();
        return result;
    }
}
