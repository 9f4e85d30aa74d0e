// Stand-in for the ad service's LoadAdError, used because play-services-ads is not served here.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
