package screen;

import u.x_2;

public final class SlideOffsetTransition extends nd.j_2 implements md.l_2 {
    public SlideOffsetTransition() {
        super(1);
    }

    @Override
    public Object K(Object scope) {
        t.k_2 animatedContentScope = (t.k_2) scope;
        nd.i_2.f(animatedContentScope, "$this$composable");
        return t.v_2.i(fe.l_2.z(600, 0, x_2.a, 2), NegativeSlideOffset.instance).b(t.v_2.c(fe.l_2.z(600, 0, null, 6), 2));
    }

    /**
     * Assigned in a static initializer rather than inline; either way there is one shared
     * instance.
     */
    public static final SlideOffsetTransition instance;

    static {
        SlideOffsetTransition transition = new SlideOffsetTransition();
        instance = transition;
    }
}
