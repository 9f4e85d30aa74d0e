package com.belnelio.util.ads;

import common.FullScreenCallback;

/**
 * Keeps every default behavior of FullScreenCallback; onStart passes one in when it shows an ad.
 */
public final class AdCallback extends FullScreenCallback {
}
