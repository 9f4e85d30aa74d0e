/*
 * Holds one model entry; every field has a default, so it can be built without arguments.
 */
package com.belnelio.data

import androidx.annotation.Keep

@Keep
data class Model(
    val imgUrl: String = "",
    val name: String = "",
    val displayName: String = "",
    val power: Int = 0,
    val multiplier: Double = 1.0,
    val desc: String = "",
    val default: Boolean = false,
    val strength: List<String> = listOf()
)
