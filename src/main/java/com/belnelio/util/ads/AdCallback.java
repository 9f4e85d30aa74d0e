package com.belnelio.util.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Keeps every default behavior of FullScreenContentCallback; onStart passes one in when it shows an ad.
 */
public final class AdCallback extends FullScreenContentCallback {
}
