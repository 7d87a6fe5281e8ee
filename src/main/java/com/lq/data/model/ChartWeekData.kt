/*
 * Holds one week of chart data in nullable lists for Java serialization.
 */
package com.lq.data.model

import java.io.Serializable

data class ChartWeekData(
    var titles: List<Int>?,
    var week_display_data: List<WeekDisplayData>?,
    var week_price_data: List<WeekPriceData>?,
    var week_title_data: List<Int>?
) : Serializable {
    companion object {
        /**
         * Fixed ID so serialized copies match this class.
         */
        private const val serialVersionUID = 1018070692439984272L
    }
}
