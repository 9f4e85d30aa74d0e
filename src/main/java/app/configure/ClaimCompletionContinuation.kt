package app.configure

import com.belnelio.viewModel.DataViewModel
import i0.j1_2
import oc.w_2
import r3.i_2
import r3.u_2

suspend fun ClaimCompletionContinuation(
    segue: u_2,
    myViewModel: DataViewModel,
    completeText: j1_2<String>
) {
    completeText.value = "CLAIM SUCCESSFUL"
    w_2.x(500L)
    segue.k()
    // No bonuses goes to model configuration; any bonus goes to the credit claim screen instead.
    if (myViewModel.bonuses.isEmpty()){
        i_2.j(segue,"configure_model_screen",null,6)
    }else{
        i_2.j(segue,"credit_claim_screen",null,6)
    }
}
