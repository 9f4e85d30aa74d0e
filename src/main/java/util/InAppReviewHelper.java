package util;

import android.content.Context;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

/**
 * The Play in-app review for one screen: the context it runs in and its ReviewManager.
 */
public final class InAppReviewHelper {
    public final Context context;
    public final ReviewManager reviewManager;

    public InAppReviewHelper(Context context) {
        this.context = context;
        this.reviewManager = ReviewManagerFactory.create(context);
    }
}
