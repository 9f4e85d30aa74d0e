package app.configure;

import i0.j1_2;

/**
 * Error callback for the claim. It stops loading and stores the message that drives the error
 * dialog.
 */
public final class ClaimTextCallback extends nd.j_2 implements md.l_2 {
    public final j1_2<String> $errorState;
    public final j1_2<Boolean> $isLoading;

    public ClaimTextCallback(j1_2<Boolean> mutableState, j1_2<String> mutableState2) {
        super(1);
        this.$isLoading = mutableState;
        this.$errorState = mutableState2;
    }

    @Override
    public final Object K(Object obj) {
        String it = (String) obj;
        nd.i_2.f(it, "it");
        this.$isLoading.setValue(Boolean.FALSE);
        this.$errorState.setValue(it);
        return ad.m_2.a;
    }
}
