/*
 * One bill period of smart meter data; pageType is a body property, so equals and copy ignore it.
 */
package com.lq.data.model

data class BilSmartMeterModel(
  var bill_period: String?,
  var has_next: Boolean?,
  var has_prev: Boolean?,
  var invoice_id: Int?,
  var smart_meter_data: SmartMeterData?
)
{
    var pageType: Int? = null
}
