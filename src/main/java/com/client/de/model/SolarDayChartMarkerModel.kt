/*
 * Builds the multi-line text for a solar chart marker. Callers set the string fields and legend
 * flags, then read show. show starts with timeX and appends one "label:value" line for each
 * enabled legend. type selects the line set: in generation mode the grid and battery lines report
 * power sent to them, and in consumption mode power drawn from them. Power values are formatted by
 * AmountFormatter with a W suffix, and soc is printed with a % suffix.
 */
package com.client.de.model

import com.client.de.JavaApplication
import com.client.de.R
import app.format.AmountFormatter

class SolarDayChartMarkerModel(var type: Int) {

    /**
     * The fields hold raw strings; the power fields are formatted only when a line is built.
     */
    var timeX: String = ""
    var powerToGrid: String = ""
    var powerToBattery: String = ""
    var consumedDirectly: String = ""
    var consumption: String = ""
    var soc: String = ""
    var powerFromGrid: String = ""
    var powerFromBattery: String = ""

    /**
     * Every legend flag starts as true, so all lines show until a caller turns one off.
     */
    var legendPowerGrid = true
    var legendPowerBattery = true
    var legendConsumedDirectly = true
    /**
     * This single flag controls the generation line in generation mode and the consumption line in
     * consumption mode.
     */
    var legendConsumptionGeneration = true
    var legendSoc = true

    /**
     * @return marker展示什么数据 根据图例控制
     */
    val show: String
        get() {
            // A type other than the two constants returns this empty string.
            var result = ""
            when (type) {
                TYPE_GENERATION -> {
                    // For example, with only legendPowerGrid and legendSoc on, the result is
                    // timeX, the to-grid line and the soc line, separated by newlines.
                    val suffix = StringBuilder()
                    suffix.append(timeX)
                    if (legendPowerGrid) {
                        suffix.append("\n").append(showPowerToGrid())
                    }
                    if (legendPowerBattery) {
                        suffix.append("\n").append(showPowerToBattery())
                    }
                    if (legendConsumedDirectly) {
                        suffix.append("\n").append(showConsumedDirectly())
                    }
                    if (legendConsumptionGeneration) {
                        suffix.append("\n").append(showGeneration())
                    }
                    if (legendSoc) {
                        suffix.append("\n").append(showSoc())
                    }
                    result = suffix.toString()
                }

                TYPE_CONSUMPTION -> {
                    // The legend order matches the generation branch, but the grid and battery
                    // lines use the from-grid and from-battery values.
                    val suffixConsumption = StringBuilder()
                    suffixConsumption.append(timeX)
                    if (legendPowerGrid) {
                        suffixConsumption.append("\n").append(showPowerFromGrid())
                    }
                    if (legendPowerBattery) {
                        suffixConsumption.append("\n").append(showPowerFromBattery())
                    }
                    if (legendConsumedDirectly) {
                        suffixConsumption.append("\n").append(showConsumedDirectly())
                    }
                    if (legendConsumptionGeneration) {
                        suffixConsumption.append("\n").append(showConsumption())
                    }
                    if (legendSoc) {
                        suffixConsumption.append("\n").append(showSoc())
                    }
                    result = suffixConsumption.toString()
                }
            }
            return result
        }

    fun showPowerToGrid(): String {
        return getString(R.string.analytics_undfertopty_powerToGrid) + ":" + AmountFormatter.formatPower(
            powerToGrid
        ) + "W"
    }

    fun showPowerToBattery(): String {
        return getString(R.string.analytics_undfertopty_powerToBattery) + ":" + AmountFormatter.formatPower(
            powerToBattery
        ) + "W"
    }

    fun showConsumedDirectly(): String {
        return getString(R.string.analytics_undfertopty_consumedDirectly) + ":" + AmountFormatter.formatPower(
            consumedDirectly
        ) + "W"
    }

    fun showGeneration(): String {
        return getString(R.string.analytics_undfertopty_generation) + ":" + AmountFormatter.formatPower(
            consumption
        ) + "W"
    }

    fun showPowerFromGrid(): String {
        return getString(R.string.analytics_undfertopty_powerFromGrid) + ":" + AmountFormatter.formatPower(
            powerFromGrid
        ) + "W"
    }

    fun showPowerFromBattery(): String {
        return getString(R.string.analytics_undfertopty_powerFromBattery) + ":" + AmountFormatter.formatPower(
            powerFromBattery
        ) + "W"
    }

    fun showConsumption(): String {
        return getString(R.string.analytics_undfertopty_consumption) + ":" + AmountFormatter.formatPower(
            consumption
        ) + "W"
    }

    fun showSoc(): String {
        // soc is not passed through AmountFormatter, so "85" appears as the soc label followed by
        // ":85%".
        return getString(R.string.analytics_undfertopty_soc) + ":" + soc + "%"
    }

    /**
     * Labels are looked up through the application instance on every call and are not cached.
     */
    fun getString(resId: Int): String {
        return JavaApplication.instance.getString(resId)
    }

    companion object {
        /**
         * These are the only type values that show handles.
         */
        const val TYPE_GENERATION: Int = 0
        const val TYPE_CONSUMPTION: Int = 1
    }
}
