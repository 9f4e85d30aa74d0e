/*
 * Builds the exit animation for the screen removed on back navigation: it slides right toward
 * PopExitSlideOffset's 300 px while fading to fully transparent.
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

public final class ScreenPopExitTransition extends Lambda<ExitTransition> implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final ScreenPopExitTransition instance = new ScreenPopExitTransition();

    public ScreenPopExitTransition() {
        super(1);
    }

    /**
     * Same shape as ScreenExitTransition but wraps PopExitSlideOffset; the scope does not feed the result.
     */
    @Override
    public ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$composable");
        // The slide and the fade both last 600 ms from the start with fast-out-slow-in easing,
        // which matches the timing of ScreenPopEnterTransition.
        return EnterExitTransitionKt.slideOutHorizontally(AnimationSpecKt.tween(600, 0, EasingKt.getFastOutSlowInEasing()), PopExitSlideOffset.instance).plus(EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(600, 0, EasingKt.getFastOutSlowInEasing()), 0f));
    }

}
