/*
 * Holds the values of an overview as a data class. Every field is nullable, and only banners and
 * invoice_id are var, so they alone can be reassigned after construction.
 */
package com.lq.data.model

data class OverviewModel(
    var banners: List<Banner>?,
    var invoice_id: String?,
    val next_reading: String?,
    val nmi: String?,
    val has_invoice: Boolean?,
    val period: String?,
    val is_overdue: Boolean?,
    val amount: String?,
    val is_direct_debit: Boolean?,
    val due_date: String?,
    val show_credit:Boolean?,
    val next_billing_date: String?,
    val next_billing_days: String?,
    val due_days:Int?,
    val debit_in_days:Int?
)
