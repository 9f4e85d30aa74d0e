/*
 * Holds the parameters of a completion request for Gson, where each SerializedName sets the JSON
 * key, so maxTokens, topP and the two penalty fields are written as max_tokens, top_p,
 * frequency_penalty and presence_penalty.
 */
package com.belnelio.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CompletionReqBody (
        @SerializedName("model")      var model:             String,
        @SerializedName("prompt")     var prompt:            String,
        @SerializedName("temperature")var temperature:       Float,
        @SerializedName("max_tokens") var maxTokens:         Int,
        @SerializedName("top_p")      var topP:              Float,
        @SerializedName("frequency_penalty")var frequencyPenalty:  Float,
        @SerializedName("presence_penalty") var presencePenalty:   Float
)
