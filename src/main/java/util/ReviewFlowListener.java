package util;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;

/**
 * Launches the review flow once the request has given a ReviewInfo. A failed request (no Play
 * Store) launches nothing.
 */
public final class ReviewFlowListener implements OnCompleteListener<ReviewInfo> {
    public final InAppReviewHelper manager;

    public ReviewFlowListener(InAppReviewHelper manager) {
        this.manager = manager;
    }

    @Override
    public void onComplete(Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            manager.reviewManager.launchReviewFlow((Activity) manager.context, task.getResult());
        }
    }
}
