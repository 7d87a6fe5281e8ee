/*
 * Describes one past invoice and derives display values from its signed amount.
 */
package com.lq.data.model

import android.text.TextUtils
import app.format.AmountFormatter
import kotlin.math.abs

data class InvoicesHistory(var amount: Double?, var billing_period: String?, var id: Int?, val status: String?) {

    /**
     * Negative amounts mark a credit; a null amount gives false.
     */
    fun isAmountShowCR() :Boolean {
        return amount!= null && amount!! < 0
    }

    fun isPaid():Boolean{
        return TextUtils.equals(status,"paid")
    }

    /**
     * Formats the absolute amount, so the sign never shows; null becomes "0.0" first.
     */
    fun showAmount():String{
        return AmountFormatter.formatAmount(amount?.let { abs(it).toString() } ?: "0.0")
    }

    /**
     * Example: amount -1.234 becomes 1.234, then 123.4, truncated to 123.
     */
    fun showProgress():Int{
        return ((amount?.let { abs(it) } ?: 0.0) *100).toInt()
    }

}
