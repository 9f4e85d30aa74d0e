package screen;

import u.x_2;

public final class FadeTransition extends nd.j_2 implements md.l_2 {
    public static final FadeTransition instance = new FadeTransition();

    public FadeTransition() {
        super(1);
    }

    /**
     * Shared instance; the scope is cast and passed to nd.i_2.f but does not feed the result.
     */
    @Override
    public Object K(Object scope) {
        t.k_2 animatedContentScope = (t.k_2) scope;
        nd.i_2.f(animatedContentScope, "$this$composable");
        return t.v_2.i(fe.l_2.z(400, 0, x_2.a, 2), FadeInDurationMs.instance).b(t.v_2.c(fe.l_2.z(200, 0, null, 6), 2));
    }
}
