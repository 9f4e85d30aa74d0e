package app.locale

import ae.g_2
import android.os.LocaleList
import android.text.style.LocaleSpan
import b2.d_2
import c2.c_2

object LocaleHelper {
    // Wrap the converted platform locales in a LocaleSpan
    fun createLocaleSpan(localeList: d_2): Any {
        // Each converted element becomes one LocaleList entry in the same order; an empty list
        // gives an empty LocaleList.
        return LocaleSpan(LocaleList(*localeList.map { g_2.U(it) }.toTypedArray()))
    }

    // Set the converted platform locales as the paint's text locales
    fun setTextLocales(textPaint: c_2, localeList: d_2) {
        // Uses the same conversion as createLocaleSpan, so span and paint get matching locales.
        textPaint.setTextLocales(LocaleList(*localeList.map { g_2.U(it) }.toTypedArray()))
    }
}
