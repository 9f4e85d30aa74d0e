package app.configure

import a2.o_2
import android.content.Context
import androidx.activity.k_2
import com.belnelio.viewModel.DataViewModel
import fe.l_2
import i0.j1_2
import oc.w_2
import r3.i_2
import r3.u_2

suspend fun OnBoardingInterCoroutine(
    preClick:Boolean,
    myViewModel: DataViewModel,
    context: Context,
    segue: u_2,
    activeG: j1_2<Int>,
    point: j1_2<List<OnBoardingPoint>>,
    preAction:suspend()->Unit,
    postAction:suspend()->Unit
) {
    if (preClick){
        // Show the interstitial when allowed and ready, otherwise go straight to the welcome screen
        if (myViewModel.adVisibility.isVisible("onBoardingInter") && k_2.g0_2){
            // Assigned before k_2.O runs, so OnBoardingAdCallback handles navigation to the
            // welcome screen.
            k_2.f0= OnBoardingAdCallback(segue)
            k_2.O(context)
            myViewModel.logAdView(context,"interstitial","onBoardingInter")
        }else{
            i_2.j(segue,"welcome_screen",l_2.r(NavigateToWelcome),4)
        }
    }else{
        // preAction always runs before the index changes, and postAction runs after.
        preAction()
        w_2.x(400L)
        // Advances by one only while below o_2.p(point.value), so repeated calls stop there.
        if (getPageIndex(activeG)<o_2.p(point.value)){
            activeG.value = getPageIndex(activeG)+1
        }
        postAction()
    }
}
