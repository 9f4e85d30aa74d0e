package com.belnelio;

import base.BaseApplication;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.onesignal.OneSignal;

import store.AppStore;

public final class App extends BaseApplication {
 @Override public final void onCreate() {
  super.onCreate();
  // The shared store is assigned after super.onCreate and before the SDK calls, so it exists
  // before any activity is created.
  AppStore.instance = new AppStore(this);
  FirebaseAnalytics.getInstance(getApplicationContext());
  OneSignal.y(getApplicationContext());
  OneSignal.O("YOUR_ONESIGNAL_APP_ID");
 }
}
