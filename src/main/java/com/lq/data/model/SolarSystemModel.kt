/*
 * Holds one snapshot of a solar system's state, with power flows, energy totals, income, battery
 * charge and device identity, and derives display decisions from it: whether income or purchase
 * figures appear, whether the status is normal, which flows are idle, and label text.
 */
package com.lq.data.model

import android.text.TextUtils

data class SolarSystemModel(
    val battery_capacity: Double?,
    val battery_direction: Int?,
    val battery_power: String?,
    val day_generation: String?,
    val day_grid_consumption: String?,
    val energy_support_checked: Boolean?,
    val energy_trading_checked: Boolean?,
    val grid_direction: Int?,
    val grid_support_checked: Boolean?,
    val is_stored: Boolean?,
    val load_direction: Int?,
    val load_power: String?,
    val month_generation: String?,
    val month_grid_consumption: String?,
    val pmeter_power: String?,
    val pv_direction: Int?,
    val pv_power: String?,
    val rechargeable_capacity: String?,
    val soc: Number?,
    val usable_capacity: String?,
    val week_generation: String?,
    val week_grid_consumption: String?,
    val report_url: String?,
    val day_income_amount: String?,
    val week_income_amount: String?,
    val month_income_amount: String?,
    val day_buy_amount: String?,
    val week_buy_amount: String?,
    val month_buy_amount: String?,
    val active: Boolean?,
    val status: String?,
    var sn: String?,
    var device_type: String?,
    val pv_day_forecast: String,
    val sn_list: List<SnX>?,
    val co2: Co2?,
    val vpp_offline_time: String?,
) {
    /**
     * Shows income only when the daily amount is non-null and non-empty. Weekly and monthly
     * amounts are not checked.
     */
    fun needShowIncome(): Boolean {
        return !TextUtils.isEmpty(day_income_amount)
    }

    fun needShowBuy(): Boolean {
        return !TextUtils.isEmpty(day_buy_amount)
    }

    //设备状态是否为 normal
    fun isDeviceNotException(): Boolean {
        // A null status gives false, and the comparison is case-sensitive, so "Normal" does not
        // match.
        return TextUtils.equals(status, "normal")
    }

    //电池功率是否为0
    fun isZeroBatteryPower(): Boolean {
        // Only the direction code decides this, and null counts as zero. The battery_power text is
        // ignored.
        return battery_direction == null || battery_direction == 0
    }

    //电网功率是否为0
    fun isZeroNetPower(): Boolean {
        return grid_direction == null || grid_direction == 0
    }

    //家庭用电是否为0
    fun isZeroHomePower(): Boolean {
        return load_direction == null || load_direction == 0
    }

    //太阳能功率是否为0
    fun isZeroSunPower(): Boolean {
        return pv_direction == null || pv_direction == 0
    }


    //设备描述
    fun showDeviceSnText(): String {
        // Null values appear as the text "null", so a null device_type with sn "A1" gives "null:
        // A1".
        return "$device_type: $sn"
    }

    //soc百分比文本
    fun batteryPowerAndSoc(): String {
        // toInt truncates, so soc 87.9 gives "87%". A null soc gives an empty string.
        return if (soc != null) {
            "${soc.toInt()}%"
        } else {
            ""
        }
    }

}
