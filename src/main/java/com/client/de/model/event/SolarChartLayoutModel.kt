/*
 * Holds the on-screen state of a solar chart and derives its labels and date strings from that
 * state. The state covers the consumption or generation view, the day, month, year or total
 * period, the chosen date, the loaded chart data and the legend toggles. The selection flags are
 * independent booleans with nothing keeping them exclusive. The label and date getters settle them
 * by first match: consumption before generation, and day before month, year and total. Those
 * getters return an empty string when no flag matches. Label text comes from string resources
 * through the application instance, so that instance must exist before any label getter runs.
 */
package com.client.de.model.event

import com.client.de.JavaApplication
import com.client.de.R
import com.lq.data.model.SolarChartData
import app.dialog.DateMath
import app.dialog.DateTextUtils
import java.io.Serializable
import java.util.Date

/**
 * The defaults open on the generation view for today, with every legend toggle on except
 * legendFourthChecked.
 */
data class SolarChartLayoutModel(
    var isConsumptionSelected: Boolean = false,
    var isGenerationSelected: Boolean = true,
    var isDaySelected: Boolean = true,
    var isMonthSelected: Boolean = false,
    var isYearSelected: Boolean = false,
    var isTotalSelected: Boolean = false,
    var isFullScreen: Boolean = false,
    var selectDate: Date? = DateMath.today(),
    var isShowDateRightSelector: Boolean = false,
    var chartData: SolarChartData? = null,

    var legendFirstChecked: Boolean = true,
    var legendSecondChecked: Boolean = true,
    var legendThirdChecked: Boolean = true,
    var legendFourthChecked: Boolean = false,
    var legendFiveChecked: Boolean = true,

    var legendPowerGrid: Boolean = true,
    var legendPowerBattery: Boolean = true,
    var legendConsumedDirectly: Boolean = true,
    var legendConsumptionGeneration: Boolean = true,
    var legendSoc: Boolean = true
) :Serializable{

    /**
     * Text is looked up through the application singleton rather than a passed-in Context, so this
     * model can build labels on its own.
     */
    private fun getString(resId: Int): String {
        return JavaApplication.instance.getString(resId)
    }

    /**
     * The middle bar legend is hidden whenever consumption is selected, even when generation is
     * also set.
     */
    fun isBarLegendMiddleGone() = isConsumptionSelected

    fun getBarChartLegendOneText(): String = when {
        isConsumptionSelected -> getString(R.string.consumers)
        isGenerationSelected -> getString(R.string.device_solar_button_produced)
        else -> ""
    }

    fun getBarChartLegendTwoText(): String = when {
        isConsumptionSelected -> getString(R.string.device_solar_button_fed)
        isGenerationSelected -> getString(R.string.capacity)
        else -> ""
    }

    /**
     * Returns the fed-in label only when generation is set and consumption is not; every other
     * case gives an empty string.
     */
    fun getBarChartLegendThreeText(): String = if (isConsumptionSelected) "" else {
        if (isGenerationSelected) getString(R.string.device_solar_button_fed) else ""
    }

    /**
     * Month, year or total yields kWh whatever isDaySelected holds; only a selection with none of
     * those three returns empty.
     */
    fun getBarChartUnit(): String = if (isMonthSelected || isYearSelected || isTotalSelected) "(kWh)" else ""


    fun getBarChartUnitOne(): String = "(W)"

    fun getCombinedChartLegendText4(): String = when {
        isConsumptionSelected -> getString(R.string.energy_mix)
        isGenerationSelected -> getString(R.string.solar_battery_charged)
        else -> ""
    }


    fun getLineChartLegendText1(): String = when {
        isConsumptionSelected -> getString(R.string.solar_total_consumer_usage)
        isGenerationSelected -> getString(R.string.produced_power)
        else -> ""
    }

    fun getLineChartLegendText2(): String = when {
        isConsumptionSelected -> getString(R.string.solar_jointment_grid)
        isGenerationSelected -> getString(R.string.solar_feed_into_grid)
        else -> ""
    }

    fun getLineChartLegendText3(): String {
        return getString(R.string.device_solar_button_fed)
    }

    fun getLineChartLegendText4(): String = when {
        isConsumptionSelected -> getString(R.string.energy_mix)
        isGenerationSelected -> getString(R.string.solar_battery_charged)
        else -> ""
    }

    fun getLineChartLegendText5(): String {
        return getString(R.string.battery_charged)
    }

    /**
     * Generation is checked here without looking at consumption, unlike the label getters. With
     * generation set, the series is hidden when no chart data is loaded or its e_charge is null.
     */
    fun needHideEnergyToBattery(): Boolean = when {
        isGenerationSelected -> chartData?.e_charge == null
        else -> false
    }

    /**
     * Maps the first period flag that is set to its DATE_TYPE code; a null selectDate is handed to
     * the formatter unchanged.
     */
    fun getDateText(): String {
        return when {
            isDaySelected -> DateTextUtils.formatByMode(selectDate, DATE_TYPE_DAY)
            isMonthSelected -> DateTextUtils.formatByMode(selectDate, DATE_TYPE_MONTH)
            isYearSelected -> DateTextUtils.formatByMode(selectDate, DATE_TYPE_YEAR)
            isTotalSelected -> DateTextUtils.formatByMode(selectDate, DATE_TYPE_TOTAL)
            else -> ""
        }
    }

    /**
     * The total period sends the full day, month and year pattern, the same as the day period,
     * while month and year drop the leading fields.
     */
    fun getDateParamText(): String {
        return when {
            isDaySelected -> DateTextUtils.formatDate(selectDate, "dd/MM/yyyy")
            isMonthSelected -> DateTextUtils.formatDate(selectDate, "MM/yyyy")
            isYearSelected -> DateTextUtils.formatDate(selectDate, "yyyy")
            isTotalSelected -> DateTextUtils.formatDate(selectDate, "dd/MM/yyyy")
            else -> ""
        }
    }

    /**
     * Gives the lowercase period name in the same flag order as the date getters, or empty when no
     * period flag is set.
     */
    fun getTypeStr(): String {
        return when {
            isDaySelected -> "day"
            isMonthSelected -> "month"
            isYearSelected -> "year"
            isTotalSelected -> "total"
            else -> ""
        }
    }

    companion object {
        private const val serialVersionUID = 1018070692439984269L
        /**
         * These are the mode codes that getDateText passes to DateTextUtils.formatByMode.
         */
        const val DATE_TYPE_DAY = 0
        const val DATE_TYPE_MONTH = 1
        const val DATE_TYPE_YEAR = 2
        const val DATE_TYPE_TOTAL = 3
    }

}
