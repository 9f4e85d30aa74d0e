package app.configure;

import androidx.compose.ui.platform.n2_2;

import com.belnelio.viewModel.DataViewModel;

import i0.y1_2;

import o1.w_2$a;

import app.theme.AppColors;

import y.b1_2;

public final class AskAnythingScreen {

    /**
     * When bit 0 of changed is clear and composerImpl.r() returns true, the body is skipped and
     * only the rerun block below is registered.
     */
    public static final void Content(r3.u_2 navController, DataViewModel dataViewModel, i0.h_2 composer, int changed) {
        nd.i_2.f(navController, "navController");
        nd.i_2.f(dataViewModel, "dataViewModel");
        i0.i_2 composerImpl = composer.o(-741432206);
        if ((changed & 1) == 0 && composerImpl.r()) {
            composerImpl.v();
        } else {
            // full-size box filled with the background color
            t0.h_2 modifier = i8.a_2.t(b1_2.b(t0.h_2.a_2.D), AppColors.background);
            composerImpl.e(733328855);
            m1.z_2 measurePolicy = y.d_2.c(t0.a_2.a_3.a, false, composerImpl);
            composerImpl.e(-1323940314);
            g2.b_2 localDensity = (g2.b_2) composerImpl.j(androidx.compose.ui.platform.v0_2.e_4);
            g2.j_2 localLayoutDirection = (g2.j_2) composerImpl.j(androidx.compose.ui.platform.v0_2.k_3);
            n2_2 localViewConfiguration = (n2_2) composerImpl.j(androidx.compose.ui.platform.v0_2.o_3);
            w_2$a constructor = o1.f_2.a_2.b_5;
            p0.a_2 composableLambdaInstance = d2.d_2.q(modifier);
            if (!(composerImpl.a_5 instanceof i0.d_2)) {
                oc.w_2.G();
                // Ends the branch even if G() returns, so a mismatched a_5 never reaches the calls
                // below.
                throw null;
            }
            composerImpl.q();
            if (composerImpl.L) {
                composerImpl.w(constructor);
            } else {
                composerImpl.y();
            }
            composerImpl.x = false;
            ae.z_2.M(composerImpl, measurePolicy, o1.f_2.a_2.e_4);
            ae.z_2.M(composerImpl, localDensity, o1.f_2.a_2.d_4);
            ae.z_2.M(composerImpl, localLayoutDirection, o1.f_2.a_2.f);
            ac.b_2.c(0, composableLambdaInstance,
                    aa.a_2.e(composerImpl, localViewConfiguration, o1.f_2.a_2.g, composerImpl),
                    composerImpl, 2058660585, -2137368960);
            e4.a_2.d(composerImpl, false, false, true, false);
            composerImpl.S(false);
        }
        // A rerun block is registered only when V() returns non-null.
        y1_2 scope = composerImpl.V();
        if (scope != null) {
            final class UpdateBlock extends nd.j_2 implements md.p_2 {
                @Override
                public final Object g0(Object o, Object o1) {
                    i0.h_2 composer2 = (i0.h_2) o;
                    ((Number) o1).intValue();
                    // Reruns with the same captured arguments and changed | 1. Bit 0 is then set,
                    // so the rerun always takes the drawing branch at the top.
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
