/*
 * A serializable holder for four nullable lists of DisplayData, Double and Int values.
 */
package com.lq.data.model

import java.io.Serializable

data class ChartDayData(
        var display_data: List<DisplayData>?,
        var price_data: List<Double>?,
        var title_data: List<Int>?,
        var titles: List<Int>?
) : Serializable {
    companion object {
        /**
         * A fixed ID stops Java serialization from computing one from the class layout.
         */
        private const val serialVersionUID = 1018070692439984270L
    }
}
