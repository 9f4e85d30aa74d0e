package app.ui.modifiers;

import androidx.compose.ui.platform.l2_2;
import androidx.fragment.app.l0_2;

import direction.LayoutDirection;

import functions.Func3;

import gestures.DefaultScrollableState;
import gestures.DeltaConsumer;
import gestures.Orientation;
import gestures.ScrollDefaults;
import gestures.ScrollableState;
import gestures.Scrolling;

import interaction.InteractionSource;

import lang.LambdaBase;
import lang.NullChecks;

import runtime.Composer;
import runtime.MutableState;

import ui.Modifier;

public final class SliderModifier extends LambdaBase implements Func3 {
    public final SliderState sliderState;
    public final boolean reverse;
    public final InteractionSource onChange;

    public SliderModifier(InteractionSource onChange, SliderState sliderState, boolean reverse) {
        super(3);
        this.sliderState = sliderState;
        this.reverse = reverse;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Modifier obj = (Modifier) o;
        Composer composer = (Composer) o1;
        l0_2.k((Number) o2, obj, "$this$composed", composer, 805428266);
        boolean isRtl = composer.consume(androidx.compose.ui.platform.v0_2.k_3) == LayoutDirection.Rtl;
        // Reversed when vertical or when the layout is left-to-right. Only horizontal
        // right-to-left keeps the natural direction.
        boolean reverseDirection = (Orientation) this.sliderState.orientation.getValue() == Orientation.Vertical || !isRtl;
        DragDeltaHandler dragDeltaHandler = new DragDeltaHandler(sliderState);
        composer.startReplaceableGroup(-180460798);
        final MutableState currentDragHandler = l2_2.S(dragDeltaHandler, composer);
        composer.startReplaceableGroup(-492369756);
        Object it = composer.rememberedValue();
        // Built only on the first composition. It reads the handler through currentDragHandler, so
        // it never needs rebuilding when the handler changes.
        if (it == Composer.Companion.Empty) {
            DeltaConsumer dragState = new DeltaConsumer(currentDragHandler);
            DefaultScrollableState dragHandler = new DefaultScrollableState(dragState);
            composer.updateRememberedValue(dragHandler);
            it = dragHandler;
        }
        composer.endReplaceableGroup();
        ScrollableState scrollableState = (ScrollableState) it;
        composer.endReplaceableGroup();
        Modifier.Companion companion = Modifier.Companion.INSTANCE;
        Orientation orientation = (Orientation) this.sliderState.orientation.getValue();
        // The reverse field gates scrolling here. A maxValue of 0 leaves no range to scroll, so
        // scrolling stays off.
        boolean enabled = this.reverse && ((Number) this.sliderState.maxValue.getValue()).floatValue() != 0.0f;
        InteractionSource source = this.onChange;
        ScrollDefaults defaults = Scrolling.DEFAULTS;
        NullChecks.checkParameter(scrollableState, "state");
        NullChecks.checkParameter(orientation, "orientation");
        Modifier result = Scrolling.scrollable(companion, scrollableState, orientation, null, enabled, reverseDirection, null, source);
        composer.endReplaceableGroup();
        return result;
    }
}
