// Stand-in for the ad service's RewardedInterstitialAdLoadCallback, used because play-services-ads
// is not served here.
package com.google.android.gms.ads.rewardedinterstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class RewardedInterstitialAdLoadCallback extends AdLoadCallback<RewardedInterstitialAd> {}
