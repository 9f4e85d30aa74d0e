package app.configure;

import com.belnelio.viewModel.DataViewModel;

import i0.y1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WelcomeNavKt {
    /**
     * Emits no content of its own. It only opens a group and registers a restart lambda.
     */
    public static final void WelcomeNav(r3.u_2 navController, DataViewModel dataViewModel, i0.h_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(dataViewModel, "dataViewModel");
        i0.i_2 screen = composer.o(1219236604);
        // The body is skipped only when bit 0 of changed is clear and screen.r() is true.
        if ((changed & 1) == 0 && screen.r()) {
            screen.v();
        }
        y1_2 scope = screen.V();
        if (scope != null) {
            // Recomposes this screen with the same arguments.
            final class RestartNav extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object o, Object o1) {
                    i0.h_2 restartComposer = (i0.h_2) o;
                    ((Number) o1).intValue();
                    // Passes changed | 1, so the restarted call never takes the skip branch above.
                    WelcomeNavKt.WelcomeNav(navController, dataViewModel, restartComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public RestartNav() {
                    super(2);
                }
            }
            scope.d = new RestartNav();
        }
    }
}
