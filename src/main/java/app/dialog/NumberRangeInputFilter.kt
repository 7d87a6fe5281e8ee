package app.dialog

import android.text.InputFilter
import android.text.Spanned

/**
 * Accepts an edit only when the resulting text is a whole number from min to max, or an
 * unfinished entry ("" or "-" when min is negative).
 */
class NumberRangeInputFilter(private val min: Int, private val max: Int) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length)
        if (result.isEmpty() || (result == "-" && min < 0)) {
            return null
        }
        val value = result.toIntOrNull() ?: return ""
        return if (value in min..max) null else ""
    }
}
