package size;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * A [ViewSizeResolver] that returns the size of [view].
 *
 * @param view The [View] to measure.
 * @param subtractPadding If true, the width/height of [view]'s padding is subtracted from the
 *   size of the view.
 */
public final class ViewSizeResolverImpl<T extends View> implements ViewSizeResolver<T> {

    public final T view;
    public final boolean subtractPadding;

    public ViewSizeResolverImpl(T view, boolean subtractPadding) {
        this.view = view;
        this.subtractPadding = subtractPadding;
    }

    @Override
    public final T getView() {
        return this.view;
    }

    @Override
    public final boolean getSubtractPadding() {
        return this.subtractPadding;
    }

    @Override
    public final Object resolveSize(kotlin.coroutines.Continuation continuation) {
        // When layout params or a laid-out view already give a size, it is returned without
        // suspending.
        Size size = ViewSizeResolver.ViewSizes.computeSize(this);
        if (size != null) {
            return size;
        }
        // Suspend until a pre-draw pass yields a size; the listener is removed again on cancellation.
        kotlinx.coroutines.CancellableContinuationImpl cancellable = new kotlinx.coroutines.CancellableContinuationImpl<>(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation), 1);
        cancellable.initCancellability();
        // The same observer goes to the listener and the canceller, so removal targets the one it
        // was registered with.
        final ViewTreeObserver observer = this.view.getViewTreeObserver();
        final PreDrawListener preDrawListener = new PreDrawListener(this, observer, cancellable);
        observer.addOnPreDrawListener(preDrawListener);
        cancellable.invokeOnCancellation(new PreDrawCanceller((ViewSizeResolver<View>) (ViewSizeResolver) this, observer, preDrawListener));

        return cancellable.getResult();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof ViewSizeResolverImpl &&
                kotlin.jvm.internal.Intrinsics.areEqual(this.view, ((ViewSizeResolverImpl) other).view) &&
                this.subtractPadding == ((ViewSizeResolverImpl) other).subtractPadding;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the Boolean.hashCode values for true and false. Example: view hash 10
        // with padding subtracted gives 1541.
        return (31 * this.view.hashCode() + (this.subtractPadding ? 1231 : 1237));
    }
}
