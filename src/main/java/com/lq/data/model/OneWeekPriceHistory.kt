/*
 * Holds a week's prices of any type, time labels, and start, end and period strings.
 */
package com.lq.data.model

data class OneWeekPriceHistory(var data_prices_arr: List<Any?>?, var data_time_arr: List<String>?,var end_date: String?
        , var start_date: String?, var week_period: String?)
