/*
 * Builds the enter animation for a screen being navigated to: a horizontal slide that starts 300
 * px to the right, taken from EnterSlideOffset, combined with a fade in from fully transparent.
 */
package screen;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScreenEnterTransition extends Lambda<EnterTransition> implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final ScreenEnterTransition instance = new ScreenEnterTransition();

    public ScreenEnterTransition() {
        super(1);
    }

    /**
     * Shared instance; the scope is null-checked but does not feed the result.
     */
    @Override
    public EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$composable");
        // Both tweens start with no delay and use fast-out-slow-in easing, but the fade lasts 200
        // ms and the slide 400 ms, so the screen is fully opaque halfway through its slide.
        return EnterExitTransitionKt.slideInHorizontally(AnimationSpecKt.tween(400, 0, EasingKt.getFastOutSlowInEasing()), EnterSlideOffset.instance).plus(EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(200, 0, EasingKt.getFastOutSlowInEasing()), 0f));
    }
}
