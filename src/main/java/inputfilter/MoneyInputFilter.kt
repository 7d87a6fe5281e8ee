package inputfilter

import android.text.InputFilter
import android.text.Spanned

/**
 * Accepts an edit only when the resulting text is an amount with at most two decimals, such as
 * "12", "12." or "12.34".
 */
class MoneyInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        // Builds the text as it would be after the edit, so "12.3" plus "4" gives "12.34".
        val result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length)
        // null keeps the edit and "" drops it, so "12.345" is refused.
        return if (AMOUNT.matches(result)) null else ""
    }

    private companion object {
        val AMOUNT = Regex("\\d*(\\.\\d{0,2})?")
    }
}
