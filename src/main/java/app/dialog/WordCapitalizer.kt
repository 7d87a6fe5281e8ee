package app.dialog

/**
 * A simple object with a method to capitalize the first character of each
 * word in a string.
 */
object WordCapitalizer {

    /**
     * Capitalize the first character of each word in the given [String].
     * Words that are not purely ASCII letters are kept as they are.
     *
     * @param text The string to be capitalized.
     *
     * @return The capitalized string, or an empty string if [text] is blank.
     */
    @JvmStatic
    fun capitalizeWords(text: String): String {
        // An empty or all-whitespace input returns "", never the original whitespace.
        if (text.isEmpty() || text.isBlank()) {
            return ""
        }

        // If a single character, return it capitalized.
        if (text.length == 1) {
            // This bypasses the ASCII check, so a single non-ASCII letter is also uppercased.
            return text[0].uppercaseChar().toString()
        }

        // Only single spaces separate words. Tabs and newlines stay inside a word, so that word
        // fails the letter check.
        val words = text.split(" ")
        val builder = StringBuilder()
        // Empty pieces from repeated or leading spaces add nothing, so "a  b" gives "A B". A
        // trailing space still leaves one space: "a " gives "A ".
        words.forEachIndexed { index, s ->
            if (s.isNotEmpty()) {
                if (!s.matches(Regex("[a-zA-Z]+"))) {
                    builder.append(s)
                    if (index < words.lastIndex) {
                        builder.append(" ")
                    }
                } else {
                    builder.append(s[0].uppercaseChar())
                    if (s.length == 1) {
                        if (index < words.lastIndex) {
                            builder.append(" ")
                        }
                    } else {
                        // The remaining letters are copied unchanged, not lowercased, so "hELLO"
                        // becomes "HELLO".
                        for (i in 1 until s.length) {
                            builder.append(s[i])
                        }
                        if (index < words.lastIndex) {
                            builder.append(" ")
                        }
                    }
                }
            }
        }
        return builder.toString()
    }
}
