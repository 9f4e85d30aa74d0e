/*
 * Mirrors a completion response for Gson: the JSON key object maps to obj, choices to a list of
 * Choices, and usage to a Usage value.
 */
package com.belnelio.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CompletionResBody (
        @SerializedName("id")      var id:      String,
        @SerializedName("object")  var obj:     String,
        @SerializedName("created") var created: Int,
        @SerializedName("model")   var model:   String,
        @SerializedName("choices") var choices: List<Choices>,
        @SerializedName("usage")   var usage:   Usage
)
