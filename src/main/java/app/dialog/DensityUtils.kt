package app.dialog

import android.content.Context
import ui.util.dpToPx

/**
 * dp to pixel conversion for Java and Kotlin callers.
 */
object DensityUtils {
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = dp.dpToPx(context)

    @JvmStatic
    fun dip2px(context: Context, dp: Int): Int = dpToPx(context, dp)

    /**
     * The added 0.5 rounds to the nearest pixel. For example, 1.5 dp at density 3 gives 4.5 + 0.5,
     * which is 5.
     */
    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
