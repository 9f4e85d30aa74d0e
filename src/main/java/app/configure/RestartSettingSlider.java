package app.configure;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.ClosedFloatingPointRange;

/**
 * Restart lambda that redraws SettingSlider with the captured title, subtitle, unit, value, range,
 * step count and callback.
 */
public final class SliderRenderer extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final int $$changed;
    public final ClosedFloatingPointRange<Float> $range;
    public final String $subtitle;
    public final int $steps;
    public final String $title;
    public final String $unit;
    public final float $value;
    public final Function1<Float, Unit> $onValueChange;

    public SliderRenderer(String str, String str2, String str3, float f, ClosedFloatingPointRange<Float> closedFloatingPointRange, int i10, Function1<? super Float, Unit> function1, int i11) {
        super(2);
        this.$title = str;
        this.$subtitle = str2;
        this.$unit = str3;
        this.$value = f;
        this.$range = closedFloatingPointRange;
        this.$steps = i10;
        this.$onValueChange = (Function1<Float, Unit>) function1;
        this.$$changed = i11;
    }

    @Override
    public final Unit invoke(Composer obj, Integer obj2) {
        Composer composer = obj;
        ((Number) obj2).intValue();
        // The change flags are passed with bit 0 set, so 8 becomes 9; all other bits are kept.
        ConfigureModelScreenKt.SettingSlider(this.$title, this.$subtitle, this.$unit, this.$value, this.$range, this.$steps, this.$onValueChange, composer, this.$$changed | 1);
        return Unit.INSTANCE;
    }
}
