package screen;

public final class FadeOutDurationMs extends nd.j_2 implements md.l_2 {
    public static final FadeOutDurationMs instance = new FadeOutDurationMs();

    public FadeOutDurationMs() {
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
