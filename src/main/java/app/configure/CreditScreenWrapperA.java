package app.configure;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.navigation.NavHostController;

import com.belnelio.viewModel.DataViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreditScreenWrapperA {
    public static final void Content(NavHostController navController, DataViewModel dataViewModel, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(dataViewModel, "dataViewModel");
        Composer startRestartGroup = composer.startRestartGroup(-1042926120);
        // skipToGroupEnd() runs only when bit 0 of changed is clear and getSkipping() is true. Restarts pass changed | 1,
        // so a restart always bypasses this branch.
        if ((changed & 1) == 0 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        }
        // The restart lambda is registered only when endRestartGroup() returns a scope. It captures the same
        // controller and view model.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class RestartContent extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer2 = (Composer) obj;
                    ((Number) obj2).intValue();
                    CreditScreenWrapperA.Content(navController, dataViewModel, composer2, changed | 1);
                    return Unit.INSTANCE;
                }

                public RestartContent() {
                    super(2);
                }
            }
            endRestartGroup.updateScope(new RestartContent());
        }
    }
}
