/*
 * Pairs a customer account id with its display text.
 */
package com.lq.data.model

data class TransferCustomerAccount(
    val id: Int,
    val text: String
)
