/*
 * Describes a resolver bound to a view and supplies the shared measuring routine used by its
 * listener and implementations. computeSize derives each side in turn from the layout params first
 * and the measured size second, minus padding when requested, and returns null until both sides
 * yield a value, which callers treat as the signal to keep waiting.
 */
package size;

import android.view.View;
import android.view.ViewGroup;

/**
 * A [SizeResolver] that returns the size of a [view] or null if the view's size hasn't been set.
 *
 * @param subtractPadding If true, the width/height of [view]'s padding is subtracted from the
 *   size of the view.
 */
public interface ViewSizeResolver<T extends View> extends SizeResolver {

    T getView();

    boolean getSubtractPadding();

    final class ViewSizes {

        public static <T extends View> Size computeSize(ViewSizeResolver<T> resolver) {
            ViewGroup.LayoutParams widthParams = resolver.getView().getLayoutParams();
            // Without layout params -1 is used; minus any padding it is never positive, so the
            // measured width decides.
            int originalWidth = widthParams != null ? widthParams.width : -1;
            int originalViewWidth = resolver.getView().getWidth();
            // paddingX holds the horizontal padding, or 0 when padding is not
            // subtracted.
            int paddingX = resolver.getSubtractPadding() ? resolver.getView().getPaddingLeft() + resolver.getView().getPaddingRight() : 0;
            Dimension widthDimension;
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, which leaves the width undefined rather
            // than fixed.
            if (originalWidth == -2) {
                widthDimension = Dimension.Undefined.INSTANCE;
            } else if (originalWidth - paddingX > 0) {
                widthDimension = new Dimension.Pixels(originalWidth - paddingX);
            } else if (originalViewWidth - paddingX > 0) {
                // For example a measured width of 300 with padding 10 and 10 gives Pixels(280); a
                // width of 0, as before layout, falls through to null.
                widthDimension = new Dimension.Pixels(originalViewWidth - paddingX);
            } else {
                widthDimension = null;
            }
            // Height is only examined once width resolves, and it follows the same three cases.
            if (widthDimension == null) {
                return null;
            } else {
                ViewGroup.LayoutParams heightParams = resolver.getView().getLayoutParams();
                int originalHeight = heightParams != null ? heightParams.height : -1;
                int originalViewHeight = resolver.getView().getHeight();
                int paddingY = resolver.getSubtractPadding() ? resolver.getView().getPaddingTop() + resolver.getView().getPaddingBottom() : 0;
                Dimension heightDimension;
                if (originalHeight == -2) {
                    heightDimension = Dimension.Undefined.INSTANCE;
                } else if (originalHeight - paddingY > 0) {
                    heightDimension = new Dimension.Pixels(originalHeight - paddingY);
                } else if (originalViewHeight - paddingY > 0) {
                    heightDimension = new Dimension.Pixels(originalViewHeight - paddingY);
                } else {
                    heightDimension = null;
                }
                return heightDimension == null ? null : new Size(widthDimension, heightDimension);
            }
        }
    }
}
