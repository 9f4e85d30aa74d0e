/*
 * Holds the arguments of one RewardDialog call so that Compose can repeat that exact call on its
 * own when the dialog's scope is invalidated.
 */
package app.configure;

import androidx.compose.runtime.Composer;

import com.belnelio.viewModel.DataViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda that re-runs InputScreenKt.RewardDialog with the same model and onDismiss,
 * setting bit 0 of the stored flags.
 */
public final class RestartRewardDialog extends Lambda implements Function2 {
    public final DataViewModel model;
    public final Function1<Boolean, Unit> onDismiss;
    public final int changed;

    public RestartRewardDialog(DataViewModel model, Function1<? super Boolean, Unit> onDismiss, int changed) {
        super(2);
        this.model = model;
        this.onDismiss = (Function1<Boolean, Unit>) onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The incoming changed argument is read and dropped; the flags captured at construction
        // are reused with bit 0 forced on, e.g. a stored 0 becomes 1, the same step WelcomeNav
        // uses so that its restarted call does not skip.
        InputScreenKt.RewardDialog(this.model, this.onDismiss, composer, changed | 1);
        return Unit.INSTANCE;
    }
}
