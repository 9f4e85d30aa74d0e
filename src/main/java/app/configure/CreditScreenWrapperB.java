package app.configure;

import com.belnelio.viewModel.DataViewModel;

import i0.y1_2;

public final class CreditScreenWrapperB {
    public static final void content(r3.u_2 navController, DataViewModel dataViewModel, i0.h_2 composer, int changed) {
        nd.i_2.f(navController, "navController");
        nd.i_2.f(dataViewModel, "dataViewModel");
        i0.i_2 startRestartGroup = composer.o(1849210593);
        // v() runs only when bit 0 of changed is clear and r() is true. Restarts pass changed | 1,
        // so a restart always bypasses this branch.
        if ((changed & 1) == 0 && startRestartGroup.r()) {
            startRestartGroup.v();
        }
        // The restart lambda is registered only when V() returns a scope. It captures the same
        // controller and view model.
        y1_2 endRestartGroup = startRestartGroup.V();
        if (endRestartGroup != null) {
            final class RestartContent extends nd.j_2 implements md.p_2 {
                @Override
                public final Object g0(Object obj, Object obj2) {
                    i0.h_2 composer2 = (i0.h_2) obj;
                    ((Number) obj2).intValue();
                    CreditScreenWrapperB.content(navController, dataViewModel, composer2, changed | 1);
                    return ad.m_2.a;
                }

                public RestartContent() {
                    super(2);
                }
            }
            endRestartGroup.d = new RestartContent();
        }
    }
}
