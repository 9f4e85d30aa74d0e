/*
 * Each call passes false to logLikeUnlike on the captured view model and returns Unit.
 */
package app.configure;

import com.belnelio.viewModel.DataViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogAction extends Lambda<Unit> implements Function0<Unit> {
    public final DataViewModel $viewModel;

    public DismissDialogAction(DataViewModel dataViewModel) {
        super(0);
        this.$viewModel = dataViewModel;
    }

    @Override
    public final Unit invoke() {
        // RequestInAppReviewAction passes true to the same method.
        this.$viewModel.logLikeUnlike(false);
        return Unit.INSTANCE;
    }
}
