package app.dialog

import android.app.Application

/**
 * Bootstrap step of JavaApplication; reset() runs it again after a login.
 */
object ComponentInitializer {
    private var application: Application? = null

    @JvmStatic
    fun init(application: Application) {
        this.application = application
    }

    @JvmStatic
    fun reset() {
        // Before init has run, reset does nothing.
        application?.let { init(it) }
    }
}
