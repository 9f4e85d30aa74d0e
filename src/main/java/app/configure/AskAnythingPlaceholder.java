/*
 * Draws the dimmed "Ask anything here..." hint as the body of an AnimatedVisibility block, reached
 * through the single INSTANCE that AskAnythingComposables wraps.
 */
package app.configure;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.theme.AppColors;
import app.theme.AppTypography;
import app.util.ComposeBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AskAnythingPlaceholder extends Lambda implements Function3 {

    public static final AskAnythingPlaceholder INSTANCE = new AskAnythingPlaceholder();

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) scopeArg;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The receiver is null-checked before anything is drawn.
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
        // The hint is padded by 10 and 6 and uses the primary text colour at 60% alpha with body
        // typography; the trailing 0 passes no changed bits on.
        ComposeBridge.text("Ask anything here...",
                ComposeBridge.padding(Modifier.Companion, 10, 6),
                ComposeBridge.withAlpha(AppColors.textPrimary, 0.6F),
                false, AppTypography.body, composer, 0
        );
        return Unit.INSTANCE;
    }

    public AskAnythingPlaceholder() {
        super(3);
    }
}
