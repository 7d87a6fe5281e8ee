package app.dialog

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

/**
 * Hides the soft keyboard when an activity pauses or before a picker or panel opens.
 */
object ActivityPauseHandler {
    @JvmStatic
    fun handlePause(activity: Activity) = hideKeyboard(activity)

    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        // With no focused view there is no window token, so the keyboard is left as it is.
        val view = activity.currentFocus ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
