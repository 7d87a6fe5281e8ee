/*
 * Holds a nullable list of Receipt values as its only field.
 */
package com.lq.data.model

data class BillingPaymentModel(
    val receipts: List<Receipt>?
)
