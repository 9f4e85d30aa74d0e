package com.belnelio.util.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import appopen.OpenAppAd;

import com.belnelio.App;
import com.google.firebase.analytics.FirebaseAnalytics;

import common.FullScreenCallback;

import app.configure.AppOpenAdCallback;

import errors.ShowError;

import loading.OpenAdLoader;

/**
 * Shows a held app-open ad when the process comes to the foreground, into the most recently
 * started or resumed activity.
 */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    public OpenAppAd appOpenAd = null;
    public Activity currentActivity;
    public OpenAdLoader appOpenLoader;
    public String adUnitId;
    public AppOpenAdCallback lifecycleTracker;
    public final App app;

    public AppOpenManager(App app, String adUnitId) {
        this.app = app;
        app.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.L.I.a(this);
        this.adUnitId = adUnitId;
    }

    /**
     * Static, so the guard spans every instance, and a second show is refused while one ad is on
     * screen.
     */
    public static boolean isShowing = false;


    public final void showAd(final FullScreenCallback callback) {
        // Does nothing when no ad is held or one is already on screen.
        if (!isShowing && appOpenAd != null) {
            Log.d("AppOpenManager", "Will show ad.");

            FullScreenCallback fullScreenContentCallback = new FullScreenCallback() {
                @Override
                public final void onDismissed() {
                    // The ad is dropped after dismissal so it is not shown again, and the guard is
                    // released before the caller's callback runs.
                    AppOpenManager.this.appOpenAd = null;
                    AppOpenManager.isShowing = false;
                    callback.onDismissed();
                }


                @Override
                public final void onShowed() {
                    // The guard is raised only when the ad reports it is shown, not when show is
                    // called.
                    isShowing = true;
                    super.onShowed();
                }

                @Override
                public final void onFailedToShow(ShowError adError) {
                    super.onFailedToShow(adError);
                }
            };
            appOpenAd.setCallback(fullScreenContentCallback);
            appOpenAd.show(currentActivity);
            // The ad_view event is logged as soon as show is requested, before any callback
            // reports the outcome.
            Bundle bundle = new Bundle();
            bundle.putString("type", "app_open");
            FirebaseAnalytics fb = FirebaseAnalytics.getInstance(app);
            fb.a(bundle, "ad_view");
        } else {
            Log.d("AppOpenManager", "Can not show ad.");
        }
    }

    /**
     * Runs when the whole process starts, not for each activity, and relies on the activity
     * callbacks having already set currentActivity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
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
