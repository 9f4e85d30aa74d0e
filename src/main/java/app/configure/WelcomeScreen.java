package app.configure;

import com.belnelio.viewModel.DataViewModel;

import i0.y1_2;

public final class WelcomeScreen {

    /**
     * Emits nothing in either branch. The body only handles the skip check and registers the rerun
     * block.
     */
    public static final void Content(r3.u_2 navController, DataViewModel dataViewModel, i0.h_2 composer, int changed) {
        nd.i_2.f(navController, "navController");
        nd.i_2.f(dataViewModel, "dataViewModel");
        i0.i_2 composerImpl = composer.o(1001377911);
        if ((changed & 1) == 0 && composerImpl.r()) {
            composerImpl.v();
        }
        y1_2 scope = composerImpl.V();
        if (scope != null) {
            final class UpdateBlock extends nd.j_2 implements md.p_2 {
                @Override
                public final Object g0(Object o, Object o1) {
                    i0.h_2 composer2 = (i0.h_2) o;
                    ((Number) o1).intValue();
                    // changed | 1 sets bit 0, so a rerun always bypasses the skip check at the
                    // top.
                    Content(navController, dataViewModel, composer2, changed | 1);
                    return ad.m_2.a;
                }

                public UpdateBlock() {
                    super(2);
                }
            }
            scope.d = new UpdateBlock();
        }
    }
}
