/*
 * A mutable, nullable holder for amount and time strings, Invoice records and page numbers.
 */
package com.lq.data.model

data class BillingUsageNormalModel1(
    var amounts: List<String>?,
    var invoices: List<Invoice>?,
    var next_page: Int?,
    var prev_page: Int?,
    var times: List<String>?
)
