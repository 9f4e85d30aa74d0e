/*
 * Builds the enter animation for the screen revealed on back navigation: it slides in from
 * PopEnterSlideOffset's -300 px, on the left, while fading in from fully transparent.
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

public final class ScreenPopEnterTransition extends Lambda<EnterTransition> implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public ScreenPopEnterTransition() {
        super(1);
    }

    @Override
    public EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$composable");
        // The slide and the fade each run 600 ms with no delay and fast-out-slow-in easing, so
        // position and opacity arrive together, unlike the 200 ms fade in ScreenEnterTransition.
        return EnterExitTransitionKt.slideInHorizontally(AnimationSpecKt.tween(600, 0, EasingKt.getFastOutSlowInEasing()), PopEnterSlideOffset.instance).plus(EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(600, 0, EasingKt.getFastOutSlowInEasing()), 0f));
    }

    /**
     * Assigned in a static initializer rather than inline; either way there is one shared
     * instance.
     */
    public static final ScreenPopEnterTransition instance;

    static {
        // The JVM runs this block once, when the class is initialized, so any code that reads
        // instance after loading sees it set.
        ScreenPopEnterTransition transition = new ScreenPopEnterTransition();
        instance = transition;
    }
}
