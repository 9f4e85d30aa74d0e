/*
 * At process start, sets the shared AppStore instance, then initializes Firebase Analytics and
 * OneSignal with the application context and sets OneSignal's app ID.
 */
package com.belnelio;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.onesignal.OneSignal;

import store.AppStore;

public final class App extends Application {
 @Override public final void onCreate() {
  super.onCreate();
  AppStore.instance = new AppStore(this);
  FirebaseAnalytics.getInstance(getApplicationContext());
  OneSignal.initWithContext(getApplicationContext());
  OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");
 }
}
