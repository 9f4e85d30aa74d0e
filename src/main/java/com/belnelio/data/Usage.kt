package com.belnelio.data

import androidx.annotation.Keep
import nb.b_2

/**
 * No field has a default, so all three counts must be supplied.
 */
@Keep
data class Usage(
    @b_2("prompt_tokens") var promptTokens: Int,
    @b_2("completion_tokens") var completionTokens: Int,
    @b_2("total_tokens") var totalTokens: Int
)
