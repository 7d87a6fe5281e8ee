/*
 * Holds the nullable, mutable fields of one card payment request, with every value carried as a
 * string.
 */
package com.lq.data.model.param

data class PaymentParam(
    var amount: String?,
    var inv_reference: String?,
    var cardholder_name: String?,
    var card_number: String?,
    var month: String?,
    var year: String?,
    var cnv: String?,
    var customer_id: String?,
    var site_id: String?
)
