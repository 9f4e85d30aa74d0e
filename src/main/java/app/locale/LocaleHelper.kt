package app.locale

import android.os.LocaleList
import android.text.TextPaint
import android.text.style.LocaleSpan
import androidx.compose.ui.text.intl.LocaleList as ComposeLocaleList

object LocaleHelper {
    // Wrap the converted platform locales in a LocaleSpan
    fun createLocaleSpan(localeList: ComposeLocaleList): Any {
        // Each converted element becomes one LocaleList entry in the same order; an empty list
        // gives an empty LocaleList.
        return LocaleSpan(LocaleList(*localeList.map { it.platformLocale }.toTypedArray()))
    }

    // Set the converted platform locales as the paint's text locales
    fun setTextLocales(textPaint: TextPaint, localeList: ComposeLocaleList) {
        // Uses the same conversion as createLocaleSpan, so span and paint get matching locales.
        textPaint.setTextLocales(LocaleList(*localeList.map { it.platformLocale }.toTypedArray()))
    }
}
