/*
 * Composable for the welcome route that draws nothing itself. It opens a restart group, may skip
 * to the group's end, closes the group and, when the composer returns a scope, stores a lambda
 * that calls WelcomeNav again with the same controller and model. The navController and
 * dataViewModel arguments are used only in that restart call.
 */
package app.configure;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.navigation.NavHostController;

import com.belnelio.viewModel.DataViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WelcomeNavKt {
    public static final void WelcomeNav(NavHostController navController, DataViewModel dataViewModel, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(dataViewModel, "dataViewModel");
        // The group key identifies this call site to the composer; the group must be closed by
        // endRestartGroup before the method returns.
        Composer screen = composer.startRestartGroup(1219236604);
        // The body is skipped only when bit 0 of changed is clear and screen.getSkipping() is true.
        if ((changed & 1) == 0 && screen.getSkipping()) {
            screen.skipToGroupEnd();
        }
        // The scope may be null, and then no restart lambda is stored.
        ScopeUpdateScope scope = screen.endRestartGroup();
        if (scope != null) {
            // Recomposes this screen with the same arguments.
            final class RestartNav extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Passing changed | 1 sets bit 0, so the restarted call never takes the skip
                    // branch: e.g. changed 0 becomes 1, and (1 & 1) == 0 is false.
                    WelcomeNavKt.WelcomeNav(navController, dataViewModel, restartComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public RestartNav() {
                    super(2);
                }
            }
            scope.updateScope(new RestartNav());
        }
    }
}
