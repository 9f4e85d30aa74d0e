package screen;

public final class ScaleDurationMs extends nd.j_2 implements md.l_2 {
    public static final ScaleDurationMs instance = new ScaleDurationMs();

    public ScaleDurationMs() {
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
