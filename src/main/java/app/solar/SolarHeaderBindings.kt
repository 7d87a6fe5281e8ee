/*
 * Data binding adapter for the solarHeaderData attribute, passing a SolarSystemModel's power
 * readings and flow directions to SolarHeaderView.setData.
 */
package app.solar

import androidx.databinding.BindingAdapter

import com.client.de.widgets.SolarHeaderView
import com.lq.data.model.SolarSystemModel

import kotlin.jvm.JvmStatic

object SolarHeaderBindings {
    @JvmStatic
    @BindingAdapter(value = ["solarHeaderData"], requireAll = false)
    fun bindSolarHeader(view: SolarHeaderView, model: SolarSystemModel?) {
        // A null model or field shows the loading text for powers, 0 for directions, an empty
        // summary and false for stored. Only the PV direction is negated, so 1 becomes -1.
        view.setData(
            model?.pmeter_power ?: view.resources.getString(com.client.de.R.string.loading),
            model?.grid_direction ?: 0,
            model?.pv_power ?: view.resources.getString(com.client.de.R.string.loading),
            (model?.pv_direction ?: 0) * -1,
            model?.battery_power ?: view.resources.getString(com.client.de.R.string.loading),
            model?.battery_direction ?: 0,
            model?.load_power ?: view.resources.getString(com.client.de.R.string.loading),
            model?.load_direction ?: 0,
            model?.batteryPowerAndSoc() ?: "",
            model?.is_stored ?: false
        )
    }
}
