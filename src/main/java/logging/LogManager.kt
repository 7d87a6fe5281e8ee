package logging

/**
 * App-wide switch for LogUtils output; JavaApplication.initLogging turns it off.
 */
object LogManager {
    @JvmStatic
    var enabled = true
}
