/*
 * Draws the "Update" label inside a Button's row, in the background colour and button typography;
 * ImageBotComposables wraps the single INSTANCE.
 */
package app.configure;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import app.theme.AppColors;
import app.theme.AppTypography;
import app.util.ComposeBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UpdateButtonContent extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {

    public static final UpdateButtonContent INSTANCE = new UpdateButtonContent();

    @Override
    public final Unit invoke(RowScope scopeArg, Composer composerArg, Integer changedArg) {
        RowScope $this$Button = scopeArg;
        Composer composer = composerArg;
        int i = ((Number) changedArg).intValue();
        // The receiver is null-checked before anything is drawn.
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // Java binds & before ^, so this is zero only when bit 4 is set and bits 0 and 6 are
        // clear; for example, 16 and 18 pass while 17 fails. Only then may the label be skipped.
        if ((i & 0x51 ^ 0x10) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeBridge.text("Update", AppColors.background, false,
                            AppTypography.button, composer, 6
            );
        }
        return Unit.INSTANCE;
    }

    public UpdateButtonContent() {
        super(3);
    }
}
