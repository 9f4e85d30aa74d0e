/*
 * Composable that emits no UI: it opens a restart group, skips when allowed, closes the group and
 * registers a rerun block. The two parameters are only null-checked and captured for reruns.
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

public final class LoadingScreen {
    public static final void Content(NavHostController navController, DataViewModel dataViewModel, Composer parent, int changed) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(dataViewModel, "dataViewModel");
        Composer composer = parent.startRestartGroup(1256570110);
        // When nothing has changed, the group is skipped; otherwise the body is empty, so either
        // way no node is added.
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // UpdateBlock captures both arguments and the original changed value, so the rerun
            // uses the same inputs.
            final class UpdateBlock extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Bit 0 is set so the skip check fails on the rerun.
                    Content(navController, dataViewModel, restartComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public UpdateBlock() {
                    super(2);
                }
            }
            scope.updateScope(new UpdateBlock());
        }
    }
}
