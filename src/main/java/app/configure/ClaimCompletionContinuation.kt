package app.configure

import com.belnelio.viewModel.DataViewModel
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Java's ClaimAction starts the continuation through this launcher.
fun launchClaimCompletion(scope: CoroutineScope, segue: NavHostController, myViewModel: DataViewModel, completeText: MutableState<String>) =
    scope.launch { ClaimCompletionContinuation(segue, myViewModel, completeText) }

suspend fun ClaimCompletionContinuation(
    segue: NavHostController,
    myViewModel: DataViewModel,
    completeText: MutableState<String>
) {
    completeText.value = "CLAIM SUCCESSFUL"
    delay(500L)
    segue.popBackStack()
    // No bonuses goes to model configuration; any bonus goes to the credit claim screen instead.
    if (myViewModel.bonuses.isEmpty()){
        segue.navigate("configure_model_screen")
    }else{
        segue.navigate("credit_claim_screen")
    }
}
