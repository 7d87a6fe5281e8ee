/*
 * Pairs a billing model and a payment model in one value.
 */
package com.lq.data.model

data class ZipBillingModel(val billingModel: BillingModel, val payment: BillingPaymentModel)
