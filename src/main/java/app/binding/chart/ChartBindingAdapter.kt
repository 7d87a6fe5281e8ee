package app.binding.chart

import android.text.TextUtils
import androidx.databinding.BindingAdapter
import app.chart.ChartStyles
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.CandleStickChart
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.charts.LineChart
import com.lq.data.model.ChartDayData
import com.lq.data.model.ChartWeekData
import com.lq.data.model.SmartMeterData
import com.lq.data.model.SolarChartData

/**
 * Chart attributes: each draws its model with the ChartStyles helpers. The "consumption" page
 * type draws the consumption breakdown, any other the generation one.
 */
object ChartBindingAdapter {

    /** Solar day chart; the battery and battery-level lines only where a battery is stored. */
    @JvmStatic
    @BindingAdapter(value = ["solarDayChartData", "solarDayChartType"], requireAll = false)
    fun setChartData(chart: LineChart, data: SolarChartData?, type: String?) {
        // Null data counts as no battery, so the battery and battery-level lines stay off.
        val battery = data?.hasBattery() == true
        // A null or unknown type draws the generation chart; TextUtils.equals takes null on either
        // side.
        if (TextUtils.equals(type, "consumption")) {
            // The flag differs between the two page types and must stay paired with the show call
            // that follows it.
            ChartStyles.LineChartHelper.setupDayChart(chart, false)
            // There is no early return for null data here, unlike the energy chart. Every series
            // then reaches the helper as null.
            ChartStyles.LineChartHelper.showSolarDayConsumption(chart, data?.titles, data?.soc, data?.consumption,
                data?.consumed_direct, data?.power_from_battery, data?.power_from_grid, true, battery, true, true, battery)
        } else {
            ChartStyles.LineChartHelper.setupDayChart(chart, true)
            ChartStyles.LineChartHelper.showSolarDayChart(chart, data?.titles, data?.soc, data?.pv_t,
                data?.consumed_direct, data?.power_to_battery, data?.power_to_grid, true, battery, true, true, battery)
        }
    }

    /** Solar week, month, year and total chart: energy bars with the peak shares. */
    @JvmStatic
    @BindingAdapter(value = ["solarEnergyChartData", "solarEnergyChartType", "solarEnergyChartHint"], requireAll = false)
    fun setChartData(chart: CombinedChart, data: SolarChartData?, type: String?, hint: String?) {
        // Without titles there is nothing to plot. Clearing removes the bars of an earlier binding
        // instead of leaving them on screen.
        if (data?.titles == null) {
            chart.clear()
            return
        }
        if (TextUtils.equals(type, "consumption")) {
            // The style argument pairs with the series below: 1 for consumption and 0 for
            // generation. Swap one and you must swap the other.
            ChartStyles.CombinedChartHelper.applyWeekChartStyle(chart, 1)
            ChartStyles.showConsumptionEnergyChart(chart, data.titles, data.e_input, data.pv_load, data.e_load_percentage)
        } else {
            ChartStyles.CombinedChartHelper.applyWeekChartStyle(chart, 0)
            ChartStyles.showGenerationEnergyChart(chart, data.titles, data.e_out, data.e_charge, data.pv_load, data.forecast_data,
                data.pv_t_percentage)
        }
    }

    /** Smart-meter usage of a billing period: bought and sold per slot. */
    @JvmStatic
    @BindingAdapter("gridChartData")
    fun setChartData(chart: BarChart, data: SmartMeterData?) {
        ChartStyles.BarChartHelper.showGridBarChart(chart, data?.titles, data?.from_grid, data?.to_grid)
    }

    /** Smart-meter usage by day, week or month. */
    @JvmStatic
    @BindingAdapter(value = ["periodChartData", "periodChartType"], requireAll = false)
    fun bindChart(chart: BarChart, data: SmartMeterData?, periodType: String?) {
        // periodType may be null, because the attribute is optional (requireAll = false).
        ChartStyles.BarChartHelper.showPeriodGridChart(chart, data?.titles, data?.from_grid, data?.to_grid, periodType)
    }

    /** Trading prices of the day. */
    @JvmStatic
    @BindingAdapter("tradingDayChart")
    fun bindDayChart(chart: LineChart, data: ChartDayData?) {
        ChartStyles.LineChartHelper.showLineChart(chart, data?.titles, data?.title_data, data?.price_data, data?.display_data)
    }

    /** Trading prices of the week. */
    @JvmStatic
    @BindingAdapter("tradingWeekChart")
    fun bindWeekChart(chart: CandleStickChart, data: ChartWeekData?) {
        ChartStyles.CandleChartHelper.showCandleChart(chart, data?.titles, data?.week_title_data, data?.week_price_data,
            data?.week_display_data)
    }
}
