package app.configure;

public final class ToIntLambda extends nd.j_2 implements md.l_2 {
    public static final ToIntLambda INSTANCE = new ToIntLambda();

    public ToIntLambda() {
        super(1);
    }

    @Override
    public final Object K(Object obj) {
        // Any Number is unboxed to int with fractions truncated toward zero, e.g. 2.9 gives 2.
        return ((Number) obj).intValue();
    }
}
