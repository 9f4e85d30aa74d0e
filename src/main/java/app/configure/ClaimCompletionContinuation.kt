/*
 * Shows a success message in completeText for half a second, then pops the current screen and
 * opens the credit claim screen if any bonuses remain, or the configure model screen if none do.
 */
package app.configure

import com.belnelio.viewModel.DataViewModel
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Java's ClaimAction starts the continuation through this launcher.
fun launchClaimCompletion(scope: CoroutineScope, navController: NavHostController, dataViewModel: DataViewModel, completeText: MutableState<String>) =
    scope.launch { ClaimCompletionContinuation(navController, dataViewModel, completeText) }

suspend fun ClaimCompletionContinuation(
    navController: NavHostController,
    dataViewModel: DataViewModel,
    completeText: MutableState<String>
) {
    completeText.value = "CLAIM SUCCESSFUL"
    delay(500L)
    // Popping first means the next screen replaces this one instead of stacking above it.
    navController.popBackStack()
    if (dataViewModel.bonuses.isEmpty()){
        navController.navigate("configure_model_screen")
    }else{
        navController.navigate("credit_claim_screen")
    }
}
