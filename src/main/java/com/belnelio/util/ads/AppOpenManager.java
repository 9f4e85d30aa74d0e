/*
 * Tries to show an app-open ad each time the process comes to the foreground. It registers for
 * activity callbacks to keep currentActivity current and observes the process lifecycle so
 * ON_START calls showAd. showAd only acts when an ad is held in appOpenAd and none is showing; the
 * static isShowing flag is shared by every instance.
 */
package com.belnelio.util.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.belnelio.App;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.configure.AppOpenAdCallback;

import ads.AppOpenLoadCallback;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    public AppOpenAd appOpenAd = null;
    public Activity currentActivity;
    public AppOpenLoadCallback loadCallback;
    public String adUnitId;
    public AppOpenAdCallback adLoadCallback;
    public final App app;

    /**
     * Registration happens in the constructor, so callbacks start arriving as soon as an instance
     * exists.
     */
    public AppOpenManager(App app, String adUnitId) {
        this.app = app;
        app.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        this.adUnitId = adUnitId;
    }

    public static boolean isShowing = false;


    public final void showAd(final FullScreenContentCallback callback) {
        if (!isShowing && appOpenAd != null) {
            Log.d("AppOpenManager", "Will show ad.");

            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public final void onAdDismissedFullScreenContent() {
                    // Clearing appOpenAd on dismissal means each held ad is shown once; the
                    // caller's callback runs after this state is reset.
                    AppOpenManager.this.appOpenAd = null;
                    AppOpenManager.isShowing = false;
                    callback.onAdDismissedFullScreenContent();
                }


                @Override
                public final void onAdShowedFullScreenContent() {
                    isShowing = true;
                    super.onAdShowedFullScreenContent();
                }

                @Override
                public final void onAdFailedToShowFullScreenContent(AdError adError) {
                    // A failure to show leaves appOpenAd and isShowing as they were, so the next
                    // foreground start tries the same ad again.
                    super.onAdFailedToShowFullScreenContent(adError);
                }
            };
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            // The ad is shown over currentActivity, which becomes null when any activity is
            // destroyed and stays so until another starts or resumes.
            appOpenAd.show(currentActivity);
            Bundle bundle = new Bundle();
            bundle.putString("type", "app_open");
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(app);
            // The ad_view event is logged right after show() is called, before the ad reports
            // being shown.
            analytics.logEvent("ad_view", bundle);
        } else {
            Log.d("AppOpenManager", "Can not show ad.");
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // AdCallback keeps the default empty callbacks, so dismissal here does nothing beyond the
        // manager's own reset.
        showAd(new AdCallback());
        Log.d("AppOpenManager", "onStart");
    }


    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public final void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityPaused(Activity activity) {

    }

    @Override
    public final void onActivityStopped(Activity activity) {

    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        currentActivity = null;
    }
}
