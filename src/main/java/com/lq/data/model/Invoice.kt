/*
 * Holds invoice totals, daily averages and unit as nullable strings, plus navigation flags.
 */
package com.lq.data.model

data class Invoice (
    var avg_daily_cost:String?,
    var avg_daily_usage:String?,
    var billing_period:String?,
    var total_cost:String?,
    var total_usage:String?,
    var unit:String?
){

    /**
     * Body properties start true and are left out of equals, hashCode, toString and copy.
     */
    var has_prev = true
    var has_next = true
}
