package unnamed

import android.view.View
import android.widget.Checkable
import kotlin.math.abs

/**
 * Per-view click throttle. The time of the last accepted click is kept in a view tag; a click
 * within the interval (800 ms unless given) of it is dropped, except on Checkable views.
 */
object ViewClickUtils {
    // View.setTag accepts any key outside the framework's 0x00/0x01 packages; 0x7e names no
    // resource of this app, so the key cannot clash with a real id.
    private const val LAST_CLICK_TIME_KEY = 0x7e000001

    /**
     * A view that never accepted a click, or holds another type under the key, reads 0, so its
     * first click always passes.
     */
    fun getLastClickTime(view: View): Long = view.getTag(LAST_CLICK_TIME_KEY) as? Long ?: 0L

    fun setLastClickTime(view: View, time: Long) {
        view.setTag(LAST_CLICK_TIME_KEY, time)
    }

    fun setOnSingleClickListener(view: View, listener: View.OnClickListener, intervalMs: Long = 800L) {
        view.setOnClickListener {
            val now = System.currentTimeMillis()
            // Two clicks exactly 800 ms apart drop the second. With clicks at 1000, 1500 and 1900
            // ms, 1500 is dropped and 1900 passes (900 > 800). abs lets a click through after the
            // clock moves back. Checkable views always pass, so no toggle is lost.
            if (abs(now - getLastClickTime(view)) > intervalMs || view is Checkable) {
                setLastClickTime(view, now)
                listener.onClick(it)
            }
        }
    }
}

var View.lastClickTime: Long
    get() = ViewClickUtils.getLastClickTime(this)
    set(value) = ViewClickUtils.setLastClickTime(this, value)

/**
 * Each call replaces the view's click listener, while the throttle time stays on the view.
 */
fun <T : View> onSafeClick(view: T, block: (T) -> Unit) =
    ViewClickUtils.setOnSingleClickListener(view, View.OnClickListener { block(view) })

fun View.setClickListener(listener: View.OnClickListener) =
    ViewClickUtils.setOnSingleClickListener(this, listener)
