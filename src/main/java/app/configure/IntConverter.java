package app.configure;

public final class IntConverter extends nd.j_2 implements md.l_2 {

    public static final IntConverter INSTANCE = new IntConverter();

    @Override
    public final Object K(Object o) {
        // Any Number is narrowed to int, truncating fractions; 2.9 becomes 2.
        return ((Number) o).intValue();
    }

    public IntConverter() {
        super(1);
    }
}
