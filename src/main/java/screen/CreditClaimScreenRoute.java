/*
 * Turns CreditClaimScreen into the content lambda of a navigation route, so it can be registered
 * from Java through animComposable. The nav controller and DataViewModel are fixed when the route
 * is built and are passed to the screen on each call, along with the composer of that call. The
 * scope and back-stack entry are checked for null but not otherwise read.
 */
package screen;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.configure.CreditClaimScreenKt;

import com.belnelio.viewModel.DataViewModel;

/**
 * Holds the state and model passed on to CreditClaimScreen on every call.
 */
public final class CreditClaimScreenRoute extends Lambda<Unit> implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    public final NavHostController navController;
    public final DataViewModel dataViewModel;

    public CreditClaimScreenRoute(NavHostController navController, DataViewModel dataViewModel) {
        super(4);
        this.navController = navController;
        this.dataViewModel = dataViewModel;
    }

    /**
     * The changed argument is read and dropped; the fixed 72 is passed instead.
     */
    @Override
    public Unit invoke(AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, Integer changed) {
        ((Number) changed).intValue();
        // These checks throw on a null scope or entry, using the Kotlin parameter names as
        // messages. They have no other effect.
        Intrinsics.checkNotNullParameter(animatedContentScope, "$this$animComposable");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
        CreditClaimScreenKt.CreditClaimScreen(navController, dataViewModel, composer, 72);

        return Unit.INSTANCE;
    }
}
