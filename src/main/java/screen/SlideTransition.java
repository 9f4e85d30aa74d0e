package screen;

import t.p0_2;

import u.x_2;

public final class SlideTransition extends nd.j_2 implements md.l_2 {
    public static final SlideTransition instance = new SlideTransition();

    public SlideTransition() {
        super(1);
    }

    /**
     * Wraps FadeOutDurationMs in p0_2 where FadeTransition uses FadeInDurationMs; the scope does
     * not feed the result.
     */
    @Override
    public Object K(Object scope) {
        t.k_2 animatedContentScope = (t.k_2) scope;
        nd.i_2.f(animatedContentScope, "$this$composable");
        return t.v_2.k(fe.l_2.z(600, 0, x_2.a, 2), new p0_2(FadeOutDurationMs.instance)).b(t.v_2.d(fe.l_2.z(600, 0, null, 6), 2));
    }
}
