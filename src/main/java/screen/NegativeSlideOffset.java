package screen;

public final class NegativeSlideOffset extends nd.j_2 implements md.l_2 {
    public static final NegativeSlideOffset instance = new NegativeSlideOffset();

    public NegativeSlideOffset() {
        super(1);
    }

    /**
     * Ignores its argument beyond the Number cast; always returns -300.
     */
    @Override
    public Object K(Object value) {
        ((Number) value).intValue();

        return -300;
    }
}
