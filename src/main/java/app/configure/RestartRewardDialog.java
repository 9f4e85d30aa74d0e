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
public final class WelcomeScreenUpdater extends Lambda implements Function2 {
    public final DataViewModel model;
    public final Function1<Boolean, Unit> onDismiss;
    /**
     * The original changed flags of the composed call.
     */
    public final int i;

    public WelcomeScreenUpdater(DataViewModel model, Function1<? super Boolean, Unit> onDismiss, int i) {
        super(2);
        this.model = model;
        this.onDismiss = (Function1<Boolean, Unit>) onDismiss;
        this.i = i;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Number) o1).intValue();
        InputScreenKt.RewardDialog(this.model, this.onDismiss, composer, i | 1);
        return Unit.INSTANCE;
    }
}
