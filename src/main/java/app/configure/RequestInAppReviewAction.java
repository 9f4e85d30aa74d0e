/*
 * Click action that asks the Play in-app review API for a review flow through InAppReviewHelper.
 * It hands the resulting task to a ReviewFlowListener built around that helper, then logs a like.
 * A fresh helper is made from the captured context on each call.
 */
package app.configure;

import android.content.Context;

import com.belnelio.viewModel.DataViewModel;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import util.InAppReviewHelper;
import util.ReviewFlowListener;

public final class RequestInAppReviewAction extends Lambda<Unit> implements Function0<Unit> {
    public final Context $context;
    public final DataViewModel $viewModel;

    public RequestInAppReviewAction(Context context, DataViewModel dataViewModel) {
        super(0);
        this.$context = context;
        this.$viewModel = dataViewModel;
    }

    @Override
    public final Unit invoke() {
        InAppReviewHelper manager = new InAppReviewHelper(this.$context);
        Task<ReviewInfo> requestReviewFlow = manager.reviewManager.requestReviewFlow();
        // Throws if requestReviewFlow returned null, before a listener is attached.
        Intrinsics.checkNotNullExpressionValue(requestReviewFlow, "manager.requestReviewFlow()");
        // The listener receives the task whether the request succeeds or fails.
        requestReviewFlow.addOnCompleteListener(new ReviewFlowListener(manager));
        // The like is logged right away, without waiting for the review task to complete.
        this.$viewModel.logLikeUnlike(true);
        return Unit.INSTANCE;
    }
}
