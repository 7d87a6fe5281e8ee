/*
 * Holds one bill's data and works out how it should be displayed. The bill states are checked in a
 * fixed order: paid first, then CR (total_amount null or at most zero), then overdue, then direct
 * debit. Each later state excludes the earlier ones, and amounts pass through AmountFormatter as
 * strings.
 */
package com.lq.data.model

import app.format.AmountFormatter

data class BillingDetailModel(
    var billing_period: String?,
    var debit_days: Int?,
    var due_date: String?,
    var invoice_id: Int?,
    var is_overdue: Boolean?,
    var discount: Double?,
    val address: String?,
    val pdf_path: String,
    val bill_period_days: String?,
    var direct_debit: Boolean?,
    val usage: String?,
    val total_amount: Double?,
    val is_payment: Boolean?,
    val overdue_days: Int?,
    var status: String? = "",
    val charge_items: List<BillDetailItem>?,
    val has_charge_item: Boolean?,
    val new_charge: Double?
) {

    /**
     * Declared outside the constructor, so the data class's equals, hashCode, copy and toString
     * ignore it.
     */
    var overdue_days_show : String= ""

    // Negative totals are shown as 0.00; direct-debit bills show the discount amount
    fun showTotalAmount(): String {
        var totalAmountShow = "0.00"
        val totalAmount = total_amount ?: 0.0
        // A zero total is not negative but still counts as CR, so direct debit is false and "0.0"
        // is formatted.
        if (totalAmount < 0.0) {
            // keep 0.00
        } else {
            if (isDirectDebitBilling()) {
                totalAmountShow =AmountFormatter.format(discount?.toString() ?: "0.00")
            } else {
                totalAmountShow =  AmountFormatter.format("$totalAmount")
            }
        }
        return totalAmountShow
    }
    fun totalDueSmallSize(): Boolean {
        // A null direct_debit counts as not direct debit, so it gives the small size rather than
        // green.
        return showDueDate() && direct_debit != true
    }

    fun totalDueGreen(): Boolean {
        return showDueDate() && direct_debit == true
    }


    //New Charge item
    fun showNewCharges(): String {
        val newCharge = new_charge ?: 0.00
        var newChargeShow = ""
        if (newCharge < 0.0) {
            // For example, -12.5 formats "12.5" and adds " CR".
            newChargeShow = AmountFormatter.format(kotlin.math.abs(newCharge).toString()) + " CR"
        } else {
            newChargeShow =  AmountFormatter.format(newCharge.toString())
        }
        return newChargeShow
    }


    fun isOverDueBilling(): Boolean {
        return !isPaidBilling() && !isStausCR()   && is_overdue!=null && is_overdue!!
    }

    fun isDirectDebitBilling(): Boolean {
        return !isPaidBilling() && !isStausCR() && is_overdue != true && direct_debit!=null && direct_debit!!
    }

    fun isStausCR(): Boolean {
        val totalAmount = total_amount ?: 0.0
        return totalAmount <= 0
    }


    fun showDueDate(): Boolean {
        return !isPaidBilling() && !isStausCR() && is_overdue != true
    }

    // Overdue bills show the total amount, others show the discount
    fun showDiscount(): String{
        return if (isOverDueBilling()) {
            AmountFormatter.format(total_amount?.toString() ?: "0.00")
        } else {
            AmountFormatter.format(discount?.toString() ?: "0.00")
        }
    }

    fun isPaidBilling(): Boolean {
        // A null is_payment counts as unpaid.
        return is_payment != null && is_payment
    }

    fun isShowPayBtn(): Boolean {
        // A null is_payment is not false, so it hides the button, unlike isPaidBilling.
        return is_payment == false && (direct_debit != true || is_overdue == true) && !isStausCR()
    }

}
