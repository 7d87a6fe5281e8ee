/*
 * Carries one account's billing summary. Only period and is_overdue are non-null, and only
 * invoice_id and invoices_history can be reassigned.
 */
package com.lq.data.model

data class BillingModel(
    var invoice_id: String?,
    var invoices_history: List<InvoicesHistory>?,
    val next_reading: String?,
    val nmi: String?,
    val has_invoice: Boolean?,
    val period: String,
    val is_overdue: Boolean,
    val amount: String?,
    val is_direct_debit: Boolean?,
    val due_date: String?,
    val show_credit: Boolean?,
    val next_billing_date: String?,
    val next_billing_days: String?,
    val due_days: Int?,
    val debit_in_days: Int?,
)
