package app.configure;

public final class IntIdentityLambda extends nd.j_2 implements md.l_2 {
    public static final IntIdentityLambda INSTANCE = new IntIdentityLambda();

    public IntIdentityLambda() {
        super(1);
    }

    @Override
    public final Object K(Object obj) {
        // Any Number is unboxed to int with fractions truncated toward zero, e.g. 7.5 gives 7.
        return ((Number) obj).intValue();
    }
}
