/*
 * Holds open, close, highest, lowest and display text as nullable strings, Java-serializable under
 * a fixed version id.
 */
package com.lq.data.model

import java.io.Serializable

data class WeekDisplayData(
    var close: String?,
    var display_data: String?,
    var highest: String?,
    var lowest: String?,
    var open: String?
) : Serializable {
    companion object {
        private const val serialVersionUID = 1018070692439984273L
    }
}
