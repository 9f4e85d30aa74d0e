/*
 * Runs before each draw and retries the view size computation; the first non-null result
 * unregisters the listener and resumes the suspended continuation with that size, while a null
 * result leaves it registered for the next pass. The done flag guards against resuming twice.
 */
package size;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Resumes the continuation once, with the first size the view reports, and then unregisters itself.
 */
public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public PreDrawListener(ViewSizeResolver resolver,
                           ViewTreeObserver observer,
                           kotlinx.coroutines.CancellableContinuationImpl continuation) {
        this.resolver = resolver;
        this.observer = observer;
        this.continuation = continuation;
    }

    @Override
    public boolean onPreDraw() {
        Size size = ViewSizeResolver.ViewSizes.computeSize(this.resolver);
        if (size != null) {
            ViewSizeResolver<View> resolver = this.resolver;
            ViewTreeObserver observersCopy = this.observer;
            PreDrawListener listenerCopy = this;

            // Same fallback as the canceller: a dead observer is replaced by the one the view
            // currently returns.
            if (observersCopy.isAlive()) {
                observersCopy.removeOnPreDrawListener(listenerCopy);
            } else {
                resolver.getView().getViewTreeObserver().removeOnPreDrawListener(listenerCopy);
            }

            if (!this.done) {
                this.done = true;
                this.continuation.resumeWith(size);
            }
        }

        // Returning true lets the current draw go ahead whether or not a size was found.
        return true;
    }

    public boolean done;
    public final ViewSizeResolver<View> resolver;
    public final ViewTreeObserver observer;
    public final kotlinx.coroutines.CancellableContinuation<Size> continuation;
}
