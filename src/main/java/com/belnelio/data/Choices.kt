/*
 * Maps one entry of a completion response's choices list, with SerializedName binding each
 * property to its JSON key, e.g. finish_reason.
 */
package com.belnelio.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Choices (
        @SerializedName("text")         var text : String,
        @SerializedName("index")        var index : Int,
        @SerializedName("logprobs")     var logprobs : String,
        @SerializedName("finish_reason")var finishReason: String
)
