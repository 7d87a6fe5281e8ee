/*
 * Turns billing data into display flags and localized strings for an invoice layout. The two
 * companion factories build instances by copying matching fields from BillingModel or
 * OverviewModel, and the overview variant always sets hidePayment to false. Each nullable Boolean
 * counts as set only when it is exactly true, so null behaves like false. The text methods read
 * their string resources through the application instance and fill them with String.format.
 */
package com.client.de.model

import android.text.TextUtils
import com.client.de.JavaApplication
import com.client.de.R
import com.lq.data.model.BillingModel
import com.lq.data.model.OverviewModel
import app.dialog.DateTextUtils
import me.goldze.mvvmhabit.base.BaseApplication
import app.format.AmountFormatter

// 由 BillingModel 或 OverviewModel 构建的账单展示数据
class LayoutInvoiceModel(
    val next_reading: String?,
    val nmi: String?,
    val has_invoice: Boolean?,
    val period: String?,
    private val is_overdue: Boolean?,
    val amount: String?,
    private val is_direct_debit: Boolean?,
    val due_date: String?,
    val show_credit: Boolean?,
    val next_billing_date: String?,
    val next_billing_days: String?,
    val due_days: Int?,
    val hidePayment: Boolean,
    val due_days_direct_debit:Int?
) {
    fun is_direct_debit(): Boolean? {
        return is_direct_debit
    }

    fun is_overdue(): Boolean? {
        return is_overdue
    }

    fun hasDirectDebit() = is_direct_debit == true
    fun hasInvoice() = has_invoice == true

    fun isShowCredit() = show_credit == true
    /**
     * The next-bill line shows only when there is no invoice and next_billing_date is neither null
     * nor empty.
     */
    fun isShowNextBill() = !hasInvoice() && !TextUtils.isEmpty(next_billing_date)
    fun isShowOverdue() = is_overdue == true

    /**
     * Strips thousands separators before formatting, so "1,234.50" is passed on as "1234.50"; a
     * null amount becomes "0.00".
     */
    fun showBalance(): String {
        val amountShow = amount?.replace(",", "") ?: "0.00"
        return AmountFormatter.formatAmount(amountShow)
    }

    fun showBalanceBottomTips() = showBottomDate()

    /**
     * The bottom date row shows only when an invoice exists and it is not overdue;
     * showBalanceBottomTips returns this same result.
     */
    fun showBottomDate() = hasInvoice() && !isShowOverdue()

    /**
     * Chooses the direct-debit date label or the plain due-date label by hasDirectDebit, then
     * fills it with the formatted due date; a null due_date leaves the result empty.
     */
    fun bottomDateText(): String {
        var dateText = ""

        if (hasDirectDebit()) {
            due_date?.apply {
                val dateLabel = JavaApplication.instance.getString(R.string.xml_overview_direct_debit_date)
                dateText = String.format(dateLabel, DateTextUtils.dueDateTextOrEmpty(due_date))
            }

        } else {
            //没有绑定自动扣款的时候显示“due on”
            due_date?.apply {
                val dateLabel = JavaApplication.instance.getString(R.string.xml_overview_due_date)
                dateText = String.format(dateLabel, DateTextUtils.dueDateTextOrEmpty(due_date))
            }
        }
        return dateText
    }


    fun showNextBillText(): String {
        // A null next_billing_days is formatted as an empty string rather than the text "null".
        val next_days = next_billing_days ?: ""
        val next_format = BaseApplication.getInstance().getString(R.string.xml_overview_next_bill)
        return String.format(next_format, next_days)
    }

    fun showOverdueDays(): String {
        // Null due_days counts as 0 when choosing the label, so 3 picks the plural label while 0,
        // 1 or null pick the singular one.
        val label = if ((due_days ?: 0) > 1) {
            JavaApplication.instance.getString(R.string.plural_overdue_days)
        } else {
            JavaApplication.instance.getString(R.string.plural_overdue_day)
        }
        return String.format(label, due_days)
    }

    /**
     * True only with direct debit on and a positive due_days_direct_debit, because
     * showDirectDebitDays returns an empty string otherwise.
     */
    fun directDebitDaysVisible(): Boolean {
        return hasDirectDebit() && !TextUtils.isEmpty(showDirectDebitDays())
    }

    fun showDirectDebitDays():String{
        val daysToDebit = due_days_direct_debit ?: 0
        // A zero, negative or null day count yields an empty string, which hides the row through
        // directDebitDaysVisible.
        if (daysToDebit <= 0) return ""

        val text = JavaApplication.instance.getString(R.string.debited_in_days)
        var days = String.format(text, daysToDebit)

        // 单个天数结尾替换
        if (daysToDebit == 1) {
            // Makes the text singular for one day, so a result ending in "1 days" becomes "1 day";
            // only the literal word "days" is replaced.
            days = days.replace("days", "day")
        }
        return days
    }

    companion object {
        /**
         * Copies BillingModel fields in constructor order, maps debit_in_days to
         * due_days_direct_debit and takes hidePayment from the caller.
         */
        fun createByBillModel(model: BillingModel, hidePayment: Boolean): LayoutInvoiceModel {
            return LayoutInvoiceModel(
                model.next_reading,
                model.nmi,
                model.has_invoice,
                model.period,
                model.is_overdue,
                model.amount,
                model.is_direct_debit,
                model.due_date,
                model.show_credit,
                model.next_billing_date,
                model.next_billing_days,
                model.due_days,
                hidePayment,
                model.debit_in_days
            )
        }

        /**
         * Uses the same mapping as createByBillModel for an OverviewModel, with hidePayment fixed
         * to false.
         */
        fun createByOverviewModel(model: OverviewModel): LayoutInvoiceModel {
            return LayoutInvoiceModel(
                model.next_reading,
                model.nmi,
                model.has_invoice,
                model.period,
                model.is_overdue,
                model.amount,
                model.is_direct_debit,
                model.due_date,
                model.show_credit,
                model.next_billing_date,
                model.next_billing_days,
                model.due_days,
                false,
                model.debit_in_days
            )
        }
    }
}
