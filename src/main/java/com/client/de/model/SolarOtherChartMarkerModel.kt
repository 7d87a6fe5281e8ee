/*
 * Builds the multi-line marker text for a solar chart from energy values held as strings, in one
 * of two layouts chosen by type. The show property starts with a localized date, adds optional
 * lines gated by the show flags, then appends a fixed closing block. Each show helper renders one
 * labeled value, and most add the shared unit suffix. Labels are looked up through
 * JavaApplication.instance, so that instance must be available before show or any helper is
 * called.
 */
package com.client.de.model

import com.client.de.JavaApplication
import com.client.de.R
import app.dialog.DateTextUtils
import app.format.AmountFormatter

data class SolarOtherChartMarkerModel(
        var type: Int,
        var timeX: String? = "",
        var consumedDirectly: String? = "",
        var energyToGrid: String? = "",
        var generation: String? = "",
        var ownConsumption: String? = "",
        var energyToBattery: String? = "",
        var energyFromGrid: String? = "",
        var consumption: String? = "",
        var selfSufficiency: String? = "",

        var firstShow: Boolean = true,
        var secondShow: Boolean = true,
        var thirdShow: Boolean = true,
        var fiveShow: Boolean = true,

        var needUseMWh: Boolean = false,

        var foreCast: String? = "",
) {
    /**
     * Only the suffix changes; no value is rescaled, so needUseMWh must match the units the
     * strings already hold.
     */
    val unite: String
        get() = if (needUseMWh) "MWh" else "kWh"

    val show: String
        get() {
            // Any type other than the two companion constants yields an empty string.
            return when (type) {
                // Example with every flag true: the date, then lines for grid export, battery and
                // direct use, then a blank line, then generation, forecast and own consumption.
                TYPE_GENERATION -> {
                    StringBuilder().apply {
                        append(DateTextUtils.localizeSlashDate(timeX))
                        if (firstShow)
                            append("\n" + showEnergyToGrid())
                        if (secondShow)
                            append("\n" + showEnergyToBattery())
                        if (thirdShow)
                            append("\n" + showConsumedDirectly())


                        if (fiveShow) {
                            // The raw string opens with a line break followed by an empty line, so
                            // a blank line separates the closing block from the optional lines
                            // above it.
                            append(
                                """

${showGeneration()}
${getString(R.string.report_predict_generation)}:${AmountFormatter.format(foreCast)}${unite}
${showOwnConsumption()}"""
                            )
                        } else {
                            append(
                                """

${showGeneration()}
${showOwnConsumption()}"""
                            )

                        }


                    }.toString()
                }
                TYPE_CONSUMPTION -> {
                    StringBuilder().apply {
                        append(DateTextUtils.localizeSlashDate(timeX))
                        if (firstShow)
                            append("\n" + showEnergyFromGrid())
                        if (secondShow)
                            append("\n" + showConsumedDirectly())
                        // Consumption and self-sufficiency are always shown; only the first two
                        // lines depend on flags.
                        append("""

${showConsumption()}
${showSelfSufficiency()}""")
                    }.toString()
                }
                else -> {
                    ""
                }
            }
        }

    /**
     * Resolves resource text through JavaApplication.instance rather than a passed context.
     */
    fun getString(resId: Int): String {
        return JavaApplication.instance.getString(resId)
    }


    fun showConsumedDirectly() =
        getString(R.string.meter_details_consumption_title_consumed_directly) + ":" + AmountFormatter.format(
            consumedDirectly
        ) + unite

    fun showConsumption() =
        getString(R.string.meter_details_consumption_title_consumption) + ":" + AmountFormatter.format(
            consumption
        ) + unite

    fun showEnergyFromGrid() =
        getString(R.string.meter_details_consumption_title_energy_from_grid) + ":" + AmountFormatter.format(
            energyFromGrid
        ) + unite

    /**
     * Returns null when secondShow is false; show calls it only when that flag is true.
     */
    fun showEnergyToBattery(): String? {
        return if (secondShow) getString(R.string.meter_details_consumption_title_energy_to_battery) + ":" + AmountFormatter.format(
            energyToBattery
        ) + unite else null
    }


    fun showEnergyToGrid() =
        getString(R.string.meter_details_consumption_title_energy_to_grid) + ":" + AmountFormatter.format(
            energyToGrid
        ) + unite

    fun showGeneration() =
        getString(R.string.solar_details_title_generation) + ":" + AmountFormatter.format(generation) + unite

    /**
     * ownConsumption is appended as given, with no AmountFormatter call or unit, unlike the amount
     * lines.
     */
    fun showOwnConsumption() =
        getString(R.string.solar_details_title_own_consumption) + ":" + ownConsumption

    /**
     * selfSufficiency is appended as given, with neither formatting nor unit.
     */
    fun showSelfSufficiency() =
        getString(R.string.report_bottom_self_sufficiency) + ":" + selfSufficiency

    /**
     * These values select the layout in show.
     */
    companion object {
        const val TYPE_GENERATION = 0
        const val TYPE_CONSUMPTION = 1

    }
}
