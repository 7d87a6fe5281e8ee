/*
 * Holds one receipt's date, amount and payment error details. Only rcpt_amount is non-null.
 */
package com.lq.data.model

data class Receipt(
    val rcpt_date: String?,
    val rcpt_amount: String,
    val pay_error: Boolean?,
    val pay_error_desc: String?
)
