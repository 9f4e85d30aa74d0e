package app.configure;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda that re-invokes showConfirmDialog with the same two callbacks.
 */
public final class LikeButtonsRenderer extends Lambda implements Function2 {
    public final Function0<Unit> $onConfirm;
    public final int $$changed;
    public final Function0<Unit> $onDismiss;

    public LikeButtonsRenderer(Function0<Unit> function0, Function0<Unit> function02, int i10) {
        super(2);
        this.$onConfirm = function0;
        this.$onDismiss = function02;
        this.$$changed = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 of the stored change flags is set on every re-invocation, e.g. 0 becomes 1 and 6
        // becomes 7.
        ResultScreenKt.showConfirmDialog(this.$onConfirm, this.$onDismiss, composer, this.$$changed | 1);
        return Unit.INSTANCE;
    }
}
