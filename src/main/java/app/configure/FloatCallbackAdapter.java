package app.configure;

/**
 * Unboxes any Number to float and forwards it to the callback as a Float. A non-Number argument
 * throws ClassCastException.
 */
public final class FloatCallbackAdapter extends nd.j_2 implements md.l_2 {
    public final md.l_2<Float, ad.m_2> $setBottomPadding;

    public FloatCallbackAdapter(md.l_2<? super Float, ad.m_2> function1) {
        super(1);
        this.$setBottomPadding = (md.l_2<Float, ad.m_2>) function1;
    }

    @Override
    public final Object K(Object obj) {
        float f = ((Number) obj).floatValue();
        this.$setBottomPadding.K(Float.valueOf(f));
        return ad.m_2.a;
    }
}
