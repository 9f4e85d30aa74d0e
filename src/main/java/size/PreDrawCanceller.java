package size;

import ad.m_2;

import android.view.View;
import android.view.ViewTreeObserver;

import md.l_2;

import nd.j_2;

/**
 * Removes the [PreDrawListener] again when the waiting continuation is cancelled.
 */
public final class PreDrawCanceller extends j_2 implements l_2 {

    public PreDrawCanceller(ViewSizeResolver<View> resolver, ViewTreeObserver observer, PreDrawListener listener) {
        super(1);
        this.view = resolver;
        this.observer = observer;
        this.listener = listener;
    }

    /**
     * Runs on cancellation; the cause is cast but otherwise unused.
     */
    @Override
    public Object K(Object cause) {
        Throwable throwable = (Throwable) cause;
        ViewSizeResolver<View> resolver = this.view;
        ViewTreeObserver observersCopy = this.observer;

        PreDrawListener listenerCopy = this.listener;

        // A ViewTreeObserver that is no longer alive throws when used, so removal falls back to
        // the view's current observer.
        if (observersCopy.isAlive()) {
            observersCopy.removeOnPreDrawListener(listenerCopy);
        } else {
            resolver.getView().getViewTreeObserver().removeOnPreDrawListener(listenerCopy);
        }

        return m_2.a;
    }

    public final ViewSizeResolver<View> view;
    public final ViewTreeObserver observer;
    public final PreDrawListener listener;
}
