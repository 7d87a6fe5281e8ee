package app.dialog

import android.text.InputFilter
import android.text.Spanned

/**
 * Accepts an edit only when the resulting text is a number from min to max, also as the screen
 * shows amounts ("1,000.00"), or an unfinished entry ("" or "-" when min is negative).
 */
class NumberRangeInputFilter(private val min: Int, private val max: Int) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        // The text as it would read after the edit. For example, "12" with "3" typed at the end
        // gives "123", and deleting gives the shortened text.
        val result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length)
        if (result.isEmpty() || (result == "-" && min < 0)) {
            return null
        }
        // Commas are dropped, so "1,000" gives 1000. Text that does not parse rejects the edit;
        // returning null keeps it.
        val value = result.replace(",", "").toDoubleOrNull() ?: return ""
        return if (value >= min && value <= max) null else ""
    }
}
