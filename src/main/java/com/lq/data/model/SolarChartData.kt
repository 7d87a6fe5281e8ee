/*
 * Holds the data behind a solar chart: series kept as nullable string lists, percentage lists,
 * untyped operation states, two totals and an is_stored flag. It implements Serializable with a
 * fixed version id.
 */
package com.lq.data.model

import java.io.Serializable

data class SolarChartData(
    var e_input: List<String>?,
    var e_load_percentage: List<ELoadPercentage>?,
    var e_out: List<String>?,
    var is_stored: Boolean?,
    var pv_load: List<String>?,
    var pv_t_percentage: List<ELoadPercentage>?,
    var titles: List<String>?,
    var total_consumption: String?,
    var total_generation: String?,
    var e_charge: List<String>?,
    var consumed_direct: List<String>?,
    var consumption: List<String>?,
    var opertion_state: List<Any>?,
    var power_from_battery: List<String>?,
    var power_from_grid: List<String>?,
    var power_to_battery: List<String>?,
    var power_to_grid: List<String>?,
    var pv_t: List<String>?,
    var soc: List<String>?,
    var forecast_data: List<String>?
) : Serializable {

    fun hasBattery(): Boolean {
        // Only an explicit true counts, so a null is_stored gives false just as false does.
        return is_stored == true
    }
    companion object {
        /**
         * Pinning the id keeps serialized copies compatible while the field layout stays
         * unchanged.
         */
        private const val serialVersionUID = 1018070692439984241L
    }
}
