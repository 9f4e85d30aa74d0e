package com.belnelio.data

import android.util.Base64
import androidx.annotation.Keep
import java.nio.charset.StandardCharsets

@Keep
data class AppConstant(
    val initialToken: Int = 25000,
    val tokeMultiplier: Double = 0.01,
    private val apiKey: String = "",
    val minVersion: Long = 0L,
    val rewardValue: List<Int> = emptyList(),
) {
    // The stored key is Base64-encoded; decode it and put "Bearer " before it
    fun getApiKey(): String {
        // Base64.decode throws IllegalArgumentException when apiKey is not valid Base64.
        val data = Base64.decode(apiKey, Base64.DEFAULT)
        return "Bearer " + String(data, StandardCharsets.UTF_8)
    }

    fun isUpdateAvailable(): Boolean {
        // True only when minVersion is above 19, so the default minVersion of 0 yields false.
        return minVersion > 19L
    }
}
