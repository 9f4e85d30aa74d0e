package app.configure;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Dismissal (T) and show failure (V) both cancel the timer and then continue, so the flow proceeds
 * whether or not the ad appeared.
 */
public final class AdDismissCallback extends a1.h_2 {
    public final AdTimeoutTimer timer;
    public final Function0<Unit> onComplete;

    public AdDismissCallback(AdTimeoutTimer timer, AppOpenCallback onComplete) {
        this.timer = timer;
        this.onComplete = onComplete;
    }

    @Override
    public final void T() {
        this.timer.cancel();
        this.onComplete.invoke();
    }
    @Override
    public final void V(c7.a_2 error) {
        this.timer.cancel();
        this.onComplete.invoke();
    }
}
