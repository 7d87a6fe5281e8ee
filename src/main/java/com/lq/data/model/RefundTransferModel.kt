/*
 * Carries refund transfer amounts, bank account details and transfer customer accounts; every
 * field is nullable.
 */
package com.lq.data.model

/**
 * Only the two bank fields are var, so they can change after construction.
 */
data class RefundTransferModel(val free_refund_times: Int?,
                               val available_balance: Double?,
                               val pending_credit: Double?,
                               val request_amount: Double?,
                               var bank_account_no: String?,
                               var bank_account_status: String?,
                               val transfer_customer_account: ArrayList<TransferCustomerAccount>?)
