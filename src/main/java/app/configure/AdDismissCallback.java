package app.configure;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Dismissal and show failure both cancel the timer and then continue, so the flow proceeds
 * whether or not the ad appeared.
 */
public final class AdDismissCallback extends FullScreenContentCallback {
    public final AdTimeoutTimer timer;
    public final Function0<Unit> onComplete;

    public AdDismissCallback(AdTimeoutTimer timer, Function0<Unit> onComplete) {
        this.timer = timer;
        this.onComplete = onComplete;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        this.timer.cancel();
        this.onComplete.invoke();
    }
    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        this.timer.cancel();
        this.onComplete.invoke();
    }
}
