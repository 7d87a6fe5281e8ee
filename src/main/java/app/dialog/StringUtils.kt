package app.dialog

/**
 * Text made only of spaces has a length, so it counts as not empty.
 */
object StringUtils {
    /** True for null and for text of length 0. */
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text == null || text.length == 0
}
