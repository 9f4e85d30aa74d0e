package app.configure;

import android.content.Context;

import com.belnelio.viewModel.DataViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Handles the app-open ad load result. Every path cancels the timeout timer first, so its onFinish
 * cannot run after the result has been handled.
 */
public final class AppOpenAdCallback extends e7.a_2.a_3 {
    public final AdTimeoutTimer timer;
    public final DataViewModel model;
    public final Context context;
    public final AdDismissCallback fullScreenCallback;
    public final Function0<Unit> onComplete;

    public AppOpenAdCallback(AdTimeoutTimer timer, DataViewModel model, Context context, AdDismissCallback fullScreenCallback, AppOpenCallback onComplete) {
        this.timer = timer;
        this.model = model;
        this.context = context;
        this.fullScreenCallback = fullScreenCallback;
        this.onComplete = onComplete;
    }

    @Override
    public final void W(Object o) {
        e7.a_2 ad = (e7.a_2) o;
        this.timer.cancel();
        // The ad is shown only if the manager still holds one. Otherwise the flow continues at
        // once through onComplete.
        if (this.model.getAppOpenManager().ad != null) {
            this.model.logAdView(context, "appOpen", "launch");
            this.model.getAppOpenManager().show(this.fullScreenCallback);
        } else {
            this.timer.cancel();
            this.onComplete.invoke();
        }
    }

    @Override
    public final void U(c7.k_2 error) {
        // A failed load continues the flow immediately instead of waiting out the timeout.
        this.timer.cancel();
        this.onComplete.invoke();
    }
}
