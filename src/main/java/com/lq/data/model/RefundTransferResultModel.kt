/*
 * Holds one refund transfer result; no field is nullable, and amount is a String rather than a
 * number.
 */
package com.lq.data.model

data class RefundTransferResultModel(val id: Int,
                              val customer_account_id: Int,
                              val bank_account_id: Int,
                              val request_type: String,
                              val amount: String)
