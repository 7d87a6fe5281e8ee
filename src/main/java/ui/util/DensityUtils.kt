/*
 * Converts a dp count to pixels by display density and rounds to nearest; for example, 10 at
 * density 2.75 gives 28.
 */
package ui.util

import android.content.Context
import kotlin.math.roundToInt

/**
 * Density conversion helpers.
 */
fun Int.dpToPx(context: Context): Int {
    val scale = context.resources.displayMetrics.density
    return (this * scale).roundToInt()
}
