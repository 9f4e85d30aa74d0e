/*
 * Builds the app's root composable. It takes the Application from the current context, gets one
 * DataViewModel through the viewModel factory, and hosts a navigation graph that starts at the
 * splash screen. Every route is registered through animComposable. That helper attaches the shared
 * screen transitions and adapts the Java route lambdas, each holding the same nav controller and
 * view model, to the content callback that Compose navigation expects.
 */
package base

import android.app.Application
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import api.ApiService
import com.belnelio.app.openai.R
import com.belnelio.viewModel.DataViewModel
import com.google.firebase.firestore.FirebaseFirestore
import location.LocationProvider
import screen.ScreenEnterTransition
import screen.ScreenPopExitTransition
import screen.ReviewConfigurationScreenRoute
import screen.InputScreenRoute
import screen.ResultScreenRoute
import screen.SplashScreenRoute
import screen.WelcomeScreenRoute
import screen.OnBoardingScreenRoute
import screen.CreditClaimScreenRoute
import screen.ConfigureModelScreenRoute
import screen.ScreenPopEnterTransition
import screen.ScreenExitTransition

/**
 * The root content that MainActivity sets: the app's DataViewModel and a NavHost with every route.
 */
object AppContent {
    /**
     * JvmField exposes CONTENT as a plain static field, so Java code reads it directly without a
     * getter.
     */
    @JvmField
    val CONTENT: @Composable () -> Unit = { AppRoot() }
}

@Composable
fun AppRoot() {
    val app = LocalContext.current.applicationContext as Application
    // The factory block runs only when the owner has no DataViewModel yet. The Firestore instance,
    // location provider and API service are therefore built once for the view model's lifetime,
    // not on each recomposition.
    val dataViewModel = viewModel {
        DataViewModel(app, FirebaseFirestore.getInstance(), LocationProvider(app.getString(R.string.location_url)), ApiService.create(app))
    }
    val navController = rememberNavController()
    // startDestination must match one of the route strings registered below, or the graph has no
    // start screen.
    NavHost(navController, startDestination = "splash_screen") {
        animComposable("splash_screen", SplashScreenRoute(navController, dataViewModel))
        animComposable("on_boarding_screen", OnBoardingScreenRoute(navController, dataViewModel))
        animComposable("welcome_screen", WelcomeScreenRoute(navController, dataViewModel))
        animComposable("credit_claim_screen", CreditClaimScreenRoute(navController, dataViewModel))
        animComposable("configure_model_screen", ConfigureModelScreenRoute(navController, dataViewModel))
        animComposable("review_configuration_screen", ReviewConfigurationScreenRoute(navController, dataViewModel))
        animComposable("input_screen", InputScreenRoute(navController, dataViewModel))
        animComposable("result_screen", ResultScreenRoute(navController, dataViewModel))
    }
}

// A route whose content is one of the screen/*ScreenRoute lambdas, with the screen transitions.
private fun NavGraphBuilder.animComposable(route: String, content: (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit) =
    composable(
        route,
        enterTransition = ScreenEnterTransition.instance,
        exitTransition = ScreenExitTransition.instance,
        popEnterTransition = ScreenPopEnterTransition.instance,
        popExitTransition = ScreenPopExitTransition.instance
    ) { content(this, it, currentComposer, 0) }
