/*
 * Builds the exit animation for the screen being left on forward navigation: it slides toward
 * ExitSlideOffset's 300 px while fading to fully transparent.
 */
package screen;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScreenExitTransition extends Lambda<ExitTransition> implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final ScreenExitTransition instance = new ScreenExitTransition();

    public ScreenExitTransition() {
        super(1);
    }

    /**
     * Slides out by ExitSlideOffset where ScreenEnterTransition slides in by EnterSlideOffset; the scope does
     * not feed the result.
     */
    @Override
    public ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$composable");
        // The slide and the fade use the same 600 ms fast-out-slow-in tween with no delay, so the
        // leaving screen reaches 300 px and alpha 0 together; this lasts 200 ms longer than
        // ScreenEnterTransition's slide.
        return EnterExitTransitionKt.slideOutHorizontally(AnimationSpecKt.tween(600, 0, EasingKt.getFastOutSlowInEasing()), ExitSlideOffset.instance).plus(EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(600, 0, EasingKt.getFastOutSlowInEasing()), 0f));
    }
}
