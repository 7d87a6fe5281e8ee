/*
 * Keeps the application context from start-up and shows toasts on it; before init, showMessage
 * shows nothing.
 */
package app.dialog

import android.app.Application
import android.content.Context
import android.widget.Toast

/**
 * Short toasts on the application context.
 */
object ToolInitializer {
    private var context: Context? = null

    @JvmStatic
    fun init(application: Application) {
        context = application
    }

    @JvmStatic
    fun showMessage(message: String) {
        context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }
}
