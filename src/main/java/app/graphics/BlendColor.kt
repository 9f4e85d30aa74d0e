package app.graphics

import androidx.core.graphics.ColorUtils

/** The ARGB colour a fraction of the way from startArgb (0) to endArgb (1). */
fun blendColor(fraction: Float, startArgb: Int, endArgb: Int): Int = ColorUtils.blendARGB(startArgb, endArgb, fraction)
