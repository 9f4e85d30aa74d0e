package app.configure

import ads.InterstitialAdHolder
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.belnelio.viewModel.DataViewModel
import kotlinx.coroutines.delay
import store.AppStore

suspend fun OnBoardingInterCoroutine(
    isLastPage:Boolean,
    dataViewModel: DataViewModel,
    context: Context,
    navController: NavController,
    pageIndex: MutableState<Int>,
    points: MutableState<List<OnBoardingPoint>>,
    preAction:suspend()->Unit,
    postAction:suspend()->Unit
) {
    if (isLastPage){
        // START: onboarding is done, so the next status load routes on to welcome.
        AppStore.instance.context.getSharedPreferences("APP_DATA", 0).edit().putBoolean("ON_BOARDING_COMPLETED", true).apply()
        // Show the interstitial when allowed and ready, otherwise go straight to the welcome screen
        if (dataViewModel.adVisibility.onImpression("onBoardingInter") && InterstitialAdHolder.isLoaded){
            // Assigned before InterstitialAdHolder.show runs, so OnBoardingAdCallback handles navigation to the
            // welcome screen.
            InterstitialAdHolder.listener= OnBoardingAdCallback(navController)
            InterstitialAdHolder.show(context)
            dataViewModel.logAdView(context,"interstitial","onBoardingInter")
        }else{
            navController.navigate("welcome_screen",navOptions(NavigateToWelcome))
        }
    }else{
        // preAction always runs before the index changes, and postAction runs after.
        preAction()
        delay(400L)
        // Advances by one only while below points.value.lastIndex, so repeated calls stop there.
        if (pageIndex.value<points.value.lastIndex){
            pageIndex.value = pageIndex.value+1
        }
        postAction()
    }
}
