package app.configure;

import android.content.Context;
import android.util.Log;

import com.belnelio.viewModel.DataViewModel;

import util.InAppReviewHelper;
import util.ReviewFlowListener;

/**
 * Starts the Play in-app review request and records a like in the view model. The like is recorded
 * whether or not the request can start.
 */
public final class RequestInAppReviewAction extends nd.j_2 implements md.a_2 {
    public final Context $context;
    public final DataViewModel $viewModel;

    public RequestInAppReviewAction(Context context, DataViewModel dataViewModel) {
        super(0);
        this.$context = context;
        this.$viewModel = dataViewModel;
    }

    @Override
    public final Object A() {
        InAppReviewHelper manager = new InAppReviewHelper(this.$context);
        c9.h_2 reviewClient = (c9.h_2) manager.reviewManager.E;
        d9.f_2 logger = c9.h_2.c;
        logger.a("requestInAppReview (%s)", reviewClient.b);
        b9.x_2 requestReviewFlow;
        if (reviewClient.a == null) {
            Object[] args = new Object[0];
            // Level 6 is the error level, so the message is formatted only when error logging is
            // enabled for the tag.
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore",
                        d9.f_2.b(logger.a, "Play Store app is either not installed or not the official version", args));
            }
            requestReviewFlow = b9.l_2.d(new c9.a_2());
        } else {
            b9.j_2 taskSource = new b9.j_2<>();
            d9.p_2 service = reviewClient.a;
            c9.f_2 request = new c9.f_2(reviewClient, taskSource, taskSource);
            // The task source is added to service.e under the service.f lock before the connect
            // task is posted.
            synchronized (service.f) {
                service.e.add(taskSource);
                taskSource.a.b(new d9.h_2(service, taskSource));
            }
            synchronized (service.f) {
                // The counter rises on every request; a value already above zero only produces a
                // debug log line.
                if (service.k.getAndIncrement() > 0) {
                    d9.f_2 serviceLogger = service.b;
                    Object[] args = new Object[0];
                    serviceLogger.getClass();
                    if (Log.isLoggable("PlayCore", 3)) {
                        Log.d("PlayCore", d9.f_2.b(serviceLogger.a, "Already connected to the service.", args));
                    }
                }
            }
            d9.j_2 connectTask = new d9.j_2(service, taskSource, request);
            service.a().post(connectTask);
            requestReviewFlow = taskSource.a;
        }
        nd.i_2.e(requestReviewFlow, "manager.requestReviewFlow()");
        // The listener is attached after either branch, so it receives the task from both.
        requestReviewFlow.b(new ReviewFlowListener(manager));
        // The like is logged as true as soon as the request starts, not when the review completes.
        this.$viewModel.logLikeUnlike(true);
        return ad.m_2.a;
    }
}
