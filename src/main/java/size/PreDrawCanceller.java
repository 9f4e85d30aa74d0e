/*
 * Cancellation handler for a pending view-size wait: when invoked, it unregisters the pre-draw
 * listener that would otherwise resume the continuation, so a cancelled wait gets no further draw
 * callbacks. It keeps the resolver, the observer captured at registration and the listener.
 */
package size;

import kotlin.Unit;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Removes the [PreDrawListener] again when the waiting continuation is cancelled.
 */
public final class PreDrawCanceller extends Lambda implements Function1 {

    public PreDrawCanceller(ViewSizeResolver<View> resolver, ViewTreeObserver observer, PreDrawListener listener) {
        super(1);
        this.resolver = resolver;
        this.observer = observer;
        this.listener = listener;
    }

    @Override
    public Object invoke(Object cause) {
        Throwable throwable = (Throwable) cause;
        ViewSizeResolver<View> resolver = this.resolver;
        ViewTreeObserver observersCopy = this.observer;

        PreDrawListener listenerCopy = this.listener;

        // A ViewTreeObserver that is no longer alive cannot be used, so the listener is removed
        // from the observer the view currently returns instead.
        if (observersCopy.isAlive()) {
            observersCopy.removeOnPreDrawListener(listenerCopy);
        } else {
            resolver.getView().getViewTreeObserver().removeOnPreDrawListener(listenerCopy);
        }

        return Unit.INSTANCE;
    }

    public final ViewSizeResolver<View> resolver;
    public final ViewTreeObserver observer;
    public final PreDrawListener listener;
}
