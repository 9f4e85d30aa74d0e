/*
 * Holds one ad unit ID per ad format; every field defaults to an empty string.
 */
package com.belnelio.data

import androidx.annotation.Keep

@Keep
data class AdAdmob(
    val appOpen: String = "",
    val interstitial: String = "",
    val native: String = "",
    val banner: String = "",
    val rewarded: String = "",
    val rewardedInterstitial: String = ""
)
