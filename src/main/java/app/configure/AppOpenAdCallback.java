/*
 * Receives the outcome of loading the app-open ad and either shows the ad or lets the flow
 * continue. Every branch first cancels the AdTimeoutTimer, so its onFinish does not also run the
 * continuation later. When an ad is shown, the AdDismissCallback given here runs the continuation
 * once the ad closes.
 */
package app.configure;

import android.content.Context;

import com.belnelio.viewModel.DataViewModel;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AppOpenAdCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AdTimeoutTimer timer;
    public final DataViewModel model;
    public final Context context;
    public final AdDismissCallback fullScreenCallback;
    public final Function0<Unit> onComplete;

    public AppOpenAdCallback(AdTimeoutTimer timer, DataViewModel model, Context context, AdDismissCallback fullScreenCallback, Function0<Unit> onComplete) {
        this.timer = timer;
        this.model = model;
        this.context = context;
        this.fullScreenCallback = fullScreenCallback;
        this.onComplete = onComplete;
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        this.timer.cancel();
        // Tests the manager's stored ad rather than the ad argument; when that field is null, the
        // flow continues at once with nothing shown.
        if (this.model.getAppOpenManager().appOpenAd != null) {
            // The view is logged as "appOpen" with placement "launch" before showAd is called.
            this.model.logAdView(context, "appOpen", "launch");
            this.model.getAppOpenManager().showAd(this.fullScreenCallback);
        } else {
            this.timer.cancel();
            this.onComplete.invoke();
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // A load failure continues the flow the same way a dismissal does.
        this.timer.cancel();
        this.onComplete.invoke();
    }
}
