package app.configure;

/**
 * Restart lambda that re-invokes showConfirmDialog with the same two callbacks.
 */
public final class LikeButtonsRenderer extends nd.j_2 implements md.p_2 {
    public final md.a_2<ad.m_2> $onConfirm;
    public final int $$changed;
    public final md.a_2<ad.m_2> $onDismiss;

    public LikeButtonsRenderer(md.a_2<ad.m_2> function0, md.a_2<ad.m_2> function02, int i10) {
        super(2);
        this.$onConfirm = function0;
        this.$onDismiss = function02;
        this.$$changed = i10;
    }

    @Override
    public final Object g0(Object obj, Object obj2) {
        i0.h_2 composer = (i0.h_2) obj;
        ((Number) obj2).intValue();
        // Bit 0 of the stored change flags is set on every re-invocation, e.g. 0 becomes 1 and 6
        // becomes 7.
        LikeButtons.showConfirmDialog(this.$onConfirm, this.$onDismiss, composer, this.$$changed | 1);
        return ad.m_2.a;
    }
}
