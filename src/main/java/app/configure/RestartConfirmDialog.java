/*
 * Restart lambda for showConfirmDialog. When Compose recomposes that scope, invoke calls
 * showConfirmDialog again with the captured confirm and dismiss callbacks and the captured changed
 * flags with bit 0 set.
 */
package app.configure;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class RestartConfirmDialog extends Lambda implements Function2 {
    public final Function0<Unit> $onConfirm;
    public final int $$changed;
    public final Function0<Unit> $onDismiss;

    public RestartConfirmDialog(Function0<Unit> onConfirm, Function0<Unit> onDismiss, int changed) {
        super(2);
        this.$onConfirm = onConfirm;
        this.$onDismiss = onDismiss;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The changedArg passed by Compose is read and dropped, and the stored flags are used
        // instead.
        ResultScreenKt.showConfirmDialog(this.$onConfirm, this.$onDismiss, composer, this.$$changed | 1);
        return Unit.INSTANCE;
    }
}
