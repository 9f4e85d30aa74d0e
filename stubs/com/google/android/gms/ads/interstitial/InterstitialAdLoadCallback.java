// Stand-in for the ad service's InterstitialAdLoadCallback, used because play-services-ads is not
// served here.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {}
