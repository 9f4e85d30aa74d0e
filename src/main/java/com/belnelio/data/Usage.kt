/*
 * Token counts for one request, mapped from snake_case JSON keys through Gson's SerializedName.
 */
package com.belnelio.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Usage(
    @SerializedName("prompt_tokens") var promptTokens: Int,
    @SerializedName("completion_tokens") var completionTokens: Int,
    @SerializedName("total_tokens") var totalTokens: Int
)
