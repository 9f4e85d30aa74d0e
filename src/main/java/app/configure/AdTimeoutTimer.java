package app.configure;

import android.os.CountDownTimer;

import com.belnelio.viewModel.DataViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdTimeoutTimer extends CountDownTimer {
    public final DataViewModel model;
    public final Function0<Unit> onTimeout;

    // Stops waiting for the app-open ad after ten seconds.
    public AdTimeoutTimer(DataViewModel model, Function0<Unit> onTimeout) {
        // 10000 ms in total with 1000 ms ticks. onTick is empty, so only onFinish has any effect.
        super(10000L, 1000L);
        this.model = model;
        this.onTimeout = onTimeout;
    }

    @Override
    public final void onFinish() {
        // Detaches the manager's load callback before continuing past the ad.
        this.model.getAppOpenManager().adLoadCallback = null;
        this.onTimeout.invoke();
    }
    @Override
    public final void onTick(long millisUntilFinished) {
    }
}
