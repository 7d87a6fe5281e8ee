/*
 * Holds a billing period's grid import and export data, and derives chart and label values from
 * the nullable kWh totals, treating a missing total as zero.
 */
package com.lq.data.model

import app.format.AmountFormatter

data class SmartMeterData(
    val from_grid: List<FromGrid>?,
    val titles: List<String>?,
    val to_grid: List<ToGrid>?,
    var total_buy_electric: Double?,
    var total_sell_electric: Double?,
    var billing_start_at: String?,
    var billing_end_at: String?,
    val smart_meter_note: String?
) {

    fun isEmpty(): Boolean = from_grid.isNullOrEmpty() && to_grid.isNullOrEmpty()

    fun getMaxChart() = getTotalBuy().coerceAtLeast(getTotalSell())

    /**
     * Scales by 100 and truncates toward zero, so 12.345 kWh gives 1234.
     */
    fun getTotalBuy() = ((total_buy_electric ?: 0.0) * 100).toInt()

    fun getTotalBuyWithUnit() = "${AmountFormatter.format(total_buy_electric ?: 0.0)}kWh"

    fun getTotalSell() = ((total_sell_electric ?: 0.0) * 100).toInt()

    fun getTotalSellWithUnit() = "${AmountFormatter.format(total_sell_electric ?: 0.0)}kWh"
}
