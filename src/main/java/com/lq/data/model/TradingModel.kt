/*
 * A Serializable value holding trading data: day and week price history and chart data, capacity
 * and state-of-charge figures, region id, terms text, a serial number array and two flags. The
 * class overrides equals and hashCode so that sn_list is compared and hashed by its contents, not
 * by array identity, while every other property uses its own equals.
 */
package com.lq.data.model

import java.io.Serializable

data class TradingModel(
    var chart_day_data: ChartDayData?,
    var one_day_price_history: List<OneDayPriceHistory?>?,
    var one_week_price_history: OneWeekPriceHistory?,
    var rechargeable_capacity: String?,
    var soc: Number?,
    var usable_capacity: String?,
    val regionid: String?,
    val chart_week_data: ChartWeekData?,
    val terms_and_use: String?,
    val sn_list: Array<String?>?,
    val active: Boolean?,
    // 是否開啟 sell2schedule 交易
    val can_dispatch: Boolean?
) : Serializable {

    companion object {
        /**
         * Fixing the serial version keeps previously serialized instances readable as long as the
         * fields stay compatible.
         */
        private const val serialVersionUID = 1018070692439984271L
    }

    /**
     * Returns true whenever can_dispatch is false or null, so a missing flag is treated like a
     * disabled one.
     */
    fun forceLimitSell2Schedule(): Boolean {
        return can_dispatch != true
    }

    /**
     * A data class compares array properties by reference, so this override is needed for two
     * instances with equal serial numbers in separate arrays to be equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TradingModel

        if (chart_day_data != other.chart_day_data) return false
        if (one_day_price_history != other.one_day_price_history) return false
        if (one_week_price_history != other.one_week_price_history) return false
        if (rechargeable_capacity != other.rechargeable_capacity) return false
        // Number equality also checks the boxed type, so an Int 5 and a Double 5.0 for soc make
        // the models unequal.
        if (soc != other.soc) return false
        if (usable_capacity != other.usable_capacity) return false
        if (regionid != other.regionid) return false
        if (chart_week_data != other.chart_week_data) return false
        if (terms_and_use != other.terms_and_use) return false
        // Both null counts as equal; exactly one null is unequal; otherwise the elements are
        // compared in order.
        if (sn_list != null) {
            if (other.sn_list == null) return false
            if (!sn_list.contentEquals(other.sn_list)) return false
        } else if (other.sn_list != null) return false
        if (active != other.active) return false
        if (can_dispatch != other.can_dispatch) return false

        return true
    }

    /**
     * Uses the same fields as equals, with contentHashCode for sn_list, so content-equal models
     * always hash alike; a null field contributes 0.
     */
    override fun hashCode(): Int {
        var result = chart_day_data?.hashCode() ?: 0
        result = 31 * result + (one_day_price_history?.hashCode() ?: 0)
        result = 31 * result + (one_week_price_history?.hashCode() ?: 0)
        result = 31 * result + (rechargeable_capacity?.hashCode() ?: 0)
        result = 31 * result + (soc?.hashCode() ?: 0)
        result = 31 * result + (usable_capacity?.hashCode() ?: 0)
        result = 31 * result + (regionid?.hashCode() ?: 0)
        result = 31 * result + (chart_week_data?.hashCode() ?: 0)
        result = 31 * result + (terms_and_use?.hashCode() ?: 0)
        result = 31 * result + (sn_list?.contentHashCode() ?: 0)
        result = 31 * result + (active?.hashCode() ?: 0)
        result = 31 * result + (can_dispatch?.hashCode() ?: 0)
        return result
    }
}
