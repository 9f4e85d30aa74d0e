// Stand-in for the ad service's RewardItem, used because play-services-ads is not served here.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();

    String getType();
}
