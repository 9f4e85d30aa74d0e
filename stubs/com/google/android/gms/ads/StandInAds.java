// Part of the stand-in for the ad service (play-services-ads is not served here), not of its API:
// the load and show behaviour that the stand-in's three ad formats share.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class StandInAds {
    private StandInAds() {}

    /** A load succeeds for any ad unit id that is not blank; the result arrives on the main looper. */
    public static <AdT> void load(String adUnitId, AdT ad, AdLoadCallback<AdT> loadCallback) {
        Handler main = new Handler(Looper.getMainLooper());
        if (adUnitId == null || adUnitId.trim().isEmpty()) {
            main.post(() -> loadCallback.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit id", "com.google.android.gms.ads")));
        } else {
            main.post(() -> loadCallback.onAdLoaded(ad));
        }
    }

    /** Reports the ad as shown at once and as dismissed when the main looper next runs. */
    public static void show(FullScreenContentCallback shown) {
        if (shown == null) return;
        shown.onAdShowedFullScreenContent();
        shown.onAdImpression();
        new Handler(Looper.getMainLooper()).post(shown::onAdDismissedFullScreenContent);
    }
}
