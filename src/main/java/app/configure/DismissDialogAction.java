package app.configure;

import com.belnelio.viewModel.DataViewModel;

/**
 * Dismissing the dialog records false through logLikeUnlike and does nothing else.
 */
public final class DismissDialogAction extends nd.j_2 implements md.a_2 {
    public final DataViewModel $viewModel;

    public DismissDialogAction(DataViewModel dataViewModel) {
        super(0);
        this.$viewModel = dataViewModel;
    }

    @Override
    public final Object A() {
        this.$viewModel.logLikeUnlike(false);
        return ad.m_2.a;
    }
}
