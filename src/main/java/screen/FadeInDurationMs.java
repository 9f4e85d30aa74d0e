package screen;

public final class FadeInDurationMs extends nd.j_2 implements md.l_2 {
    public static final FadeInDurationMs instance = new FadeInDurationMs();

    public FadeInDurationMs() {
        super(1);
    }

    /**
     * Ignores its argument beyond the Number cast; always returns 300.
     */
    @Override
    public Object K(Object value) {
        ((Number) value).intValue();

        return 300;
    }
}
