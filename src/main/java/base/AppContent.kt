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
import screen.FadeTransition
import screen.ScaleTransition
import screen.ScreenAnimationA
import screen.ScreenAnimationB
import screen.ScreenAnimationC
import screen.ScreenAnimationF
import screen.ScreenAnimationG
import screen.ScreenAnimationH
import screen.ScreenAnimationI
import screen.ScreenAnimationK
import screen.SlideOffsetTransition
import screen.SlideTransition

/**
 * The root content that MainActivity sets: the app's DataViewModel and a NavHost with every route.
 */
object AppContent {
    @JvmField
    val CONTENT: @Composable () -> Unit = { AppRoot() }
}

@Composable
fun AppRoot() {
    val app = LocalContext.current.applicationContext as Application
    val dataViewModel = viewModel {
        DataViewModel(app, FirebaseFirestore.getInstance(), LocationProvider(app.getString(R.string.location_url)), ApiService.create(app))
    }
    val navController = rememberNavController()
    NavHost(navController, startDestination = "splash_screen") {
        animComposable("splash_screen", ScreenAnimationF(navController, dataViewModel))
        animComposable("on_boarding_screen", ScreenAnimationH(navController, dataViewModel))
        animComposable("welcome_screen", ScreenAnimationG(navController, dataViewModel))
        animComposable("credit_claim_screen", ScreenAnimationI(navController, dataViewModel))
        animComposable("configure_model_screen", ScreenAnimationK(navController, dataViewModel))
        animComposable("review_configuration_screen", ScreenAnimationA(navController, dataViewModel))
        animComposable("input_screen", ScreenAnimationB(navController, dataViewModel))
        animComposable("result_screen", ScreenAnimationC(navController, dataViewModel))
    }
}

// A route whose content is one of the screen/ScreenAnimation lambdas, with the screen transitions.
private fun NavGraphBuilder.animComposable(route: String, content: (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit) =
    composable(
        route,
        enterTransition = FadeTransition.instance,
        exitTransition = SlideTransition.instance,
        popEnterTransition = SlideOffsetTransition.instance,
        popExitTransition = ScaleTransition.instance
    ) { content(this, it, currentComposer, 0) }
