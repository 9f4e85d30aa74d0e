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

public final class SliderModifier extends Lambda implements Function3 {
    public final TextFieldScrollerPosition sliderState;
    public final boolean reverse;
    public final MutableInteractionSource onChange;

    public SliderModifier(MutableInteractionSource onChange, TextFieldScrollerPosition sliderState, boolean reverse) {
        super(3);
        this.sliderState = sliderState;
        this.reverse = reverse;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Modifier obj = (Modifier) o;
        Composer composer = (Composer) o1;
        ((Number) o2).intValue();
        Intrinsics.checkNotNullParameter(obj, "$this$composed");
        composer.startReplaceableGroup(805428266);
        boolean isRtl = composer.consume(CompositionLocalsKt.getLocalLayoutDirection()) == LayoutDirection.Rtl;
        // Reversed when vertical or when the layout is left-to-right. Only horizontal
        // right-to-left keeps the natural direction.
        boolean reverseDirection = this.sliderState.getOrientation() == Orientation.Vertical || !isRtl;
        DragDeltaHandler dragDeltaHandler = new DragDeltaHandler(sliderState);
        composer.startReplaceableGroup(-180460798);
        final State<DragDeltaHandler> currentDragHandler = SnapshotStateKt.rememberUpdatedState(dragDeltaHandler, composer, 0);
        composer.startReplaceableGroup(-492369756);
        Object it = composer.rememberedValue();
        // Built only on the first composition. It reads the handler through currentDragHandler, so
        // it never needs rebuilding when the handler changes.
        if (it == Composer.Companion.getEmpty()) {
            Function1<Float, Float> dragState = delta -> (Float) currentDragHandler.getValue().invoke(delta);
            ScrollableState dragHandler = ScrollableStateKt.ScrollableState(dragState);
            composer.updateRememberedValue(dragHandler);
            it = dragHandler;
        }
        composer.endReplaceableGroup();
        ScrollableState scrollableState = (ScrollableState) it;
        composer.endReplaceableGroup();
        Modifier.Companion companion = Modifier.Companion;
        Orientation orientation = this.sliderState.getOrientation();
        // The reverse field gates scrolling here. A maxValue of 0 leaves no range to scroll, so
        // scrolling stays off.
        boolean enabled = this.reverse && this.sliderState.getMaximum() != 0.0f;
        MutableInteractionSource source = this.onChange;
        Intrinsics.checkNotNullParameter(scrollableState, "state");
        Intrinsics.checkNotNullParameter(orientation, "orientation");
        Modifier result = ScrollableKt.scrollable(companion, scrollableState, orientation, null, enabled, reverseDirection, null, source, null);
        composer.endReplaceableGroup();
        return result;
    }
}
