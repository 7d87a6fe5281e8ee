/*
 * Holds a single process-wide flag, false until setEnabled changes it.
 */
package app.session

object FeatureFlags {

    var isEnabled: Boolean = false
        private set

    fun setEnabled(enabled: Boolean) {
        isEnabled = enabled
    }
}
