/*
 * Declares three callbacks, each receiving the Drawable concerned, for invalidating, scheduling
 * and unscheduling it.
 */
package drawable;

import android.graphics.drawable.Drawable;

public interface DrawableCallback {
    public void invalidateDrawable(Drawable d);
    public void scheduleDrawable(Drawable d);
    public void unscheduleDrawable(Drawable d);
}
