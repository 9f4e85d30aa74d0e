package app.configure;

/**
 * Restart lambda that redraws SettingSlider with the captured title, subtitle, unit, value, range,
 * step count and callback.
 */
public final class SliderRenderer extends nd.j_2 implements md.p_2 {
    public final int $$changed;
    public final sd.b_2<Float> $range;
    public final String $subtitle;
    public final int $steps;
    public final String $title;
    public final String $unit;
    public final float $value;
    public final md.l_2<Float, ad.m_2> $onValueChange;

    public SliderRenderer(String str, String str2, String str3, float f, sd.b_2<Float> closedFloatingPointRange, int i10, md.l_2<? super Float, ad.m_2> function1, int i11) {
        super(2);
        this.$title = str;
        this.$subtitle = str2;
        this.$unit = str3;
        this.$value = f;
        this.$range = closedFloatingPointRange;
        this.$steps = i10;
        this.$onValueChange = (md.l_2<Float, ad.m_2>) function1;
        this.$$changed = i11;
    }

    @Override
    public final Object g0(Object obj, Object obj2) {
        i0.h_2 composer = (i0.h_2) obj;
        ((Number) obj2).intValue();
        // The change flags are passed with bit 0 set, so 8 becomes 9; all other bits are kept.
        ConfigureModelScreenKt.SettingSlider(this.$title, this.$subtitle, this.$unit, this.$value, this.$range, this.$steps, this.$onValueChange, composer, this.$$changed | 1);
        return ad.m_2.a;
    }
}
