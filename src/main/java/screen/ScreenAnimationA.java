package screen;

import app.configure.ReviewConfigurationScreenKt;

import com.belnelio.viewModel.DataViewModel;

/**
 * Holds the state and model passed on to ReviewConfigurationScreen on every call.
 */
public final class ScreenAnimationA extends nd.j_2 implements md.r_2 {
    public final r3.u_2 state;
    public final DataViewModel model;

    public ScreenAnimationA(r3.u_2 state, DataViewModel model) {
        super(4);
        this.state = state;
        this.model = model;
    }

    /**
     * The changed argument is read and dropped; the fixed 72 is passed instead.
     */
    @Override
    public Object R(Object animatedContentScope, Object navBackStackEntry, Object composer, Object changed) {
        t.n_2 animatedContentScope2 = (t.n_2) animatedContentScope;
        r3.f_2 navBackStackEntry2 = (r3.f_2) navBackStackEntry;
        i0.h_2 composer2 = (i0.h_2) composer;
        ((Number) changed).intValue();
        nd.i_2.f(animatedContentScope2, "$this$animComposable");
        nd.i_2.f(navBackStackEntry2, "it");
        ReviewConfigurationScreenKt.ReviewConfigurationScreen(state, model, composer2, 72);

        return ad.m_2.a;
    }

}
