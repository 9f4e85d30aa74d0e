/*
 * Keeps every argument of one SettingSlider call so the Compose runtime can redraw that slider on
 * its own: the constructor stores them, and each invoke passes them back unchanged together with
 * the stored change flags.
 */
package app.configure;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.ClosedFloatingPointRange;

/**
 * Restart lambda that redraws SettingSlider with the captured title, value text, description, slider value, range,
 * step count and callback.
 */
public final class RestartSettingSlider extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final int $$changed;
    public final ClosedFloatingPointRange<Float> $valueRange;
    public final String $valueText;
    public final int $steps;
    public final String $title;
    public final String $description;
    public final float $sliderValue;
    public final Function1<Float, Unit> $onValueChange;

    public RestartSettingSlider(String title, String valueText, String description, float sliderValue, ClosedFloatingPointRange<Float> valueRange, int steps, Function1<? super Float, Unit> onValueChange, int changed) {
        super(2);
        this.$title = title;
        this.$valueText = valueText;
        this.$description = description;
        // A snapshot of the value at the call; a restart redraws the slider at this number, not at
        // any newer value the caller may hold.
        this.$sliderValue = sliderValue;
        this.$valueRange = valueRange;
        this.$steps = steps;
        // Unchecked cast from a callback of any Float supertype; no check runs here, and such a
        // callback still accepts every Float passed to it.
        this.$onValueChange = (Function1<Float, Unit>) onValueChange;
        this.$$changed = changed;
    }

    @Override
    public final Unit invoke(Composer composerArg, Integer changedArg) {
        Composer composer = composerArg;
        ((Number) changedArg).intValue();
        // The change flags are passed with bit 0 set, so 8 becomes 9; all other bits are kept.
        ConfigureModelScreenKt.SettingSlider(this.$title, this.$valueText, this.$description, this.$sliderValue, this.$valueRange, this.$steps, this.$onValueChange, composer, this.$$changed | 1);
        return Unit.INSTANCE;
    }
}
