/*
 * Builds a context whose configuration carries the given locale; a null context gives null.
 */
package app.dialog

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import java.util.Locale

/**
 * A context whose resources use the given locale.
 */
class LocaleContextWrapper(base: Context) : ContextWrapper(base) {
    companion object {
        @JvmStatic
        fun wrap(context: Context?, locale: Locale): Context? {
            if (context == null) {
                return null
            }
            // Also changes the process-wide default, so Locale.getDefault() users such as
            // DateFormats.forPattern follow it.
            Locale.setDefault(locale)
            val configuration = Configuration(context.resources.configuration)
            configuration.setLocale(locale)
            return LocaleContextWrapper(context.createConfigurationContext(configuration))
        }
    }
}
