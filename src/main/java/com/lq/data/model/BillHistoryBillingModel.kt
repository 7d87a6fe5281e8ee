/*
 * Models one page of billing history as paging numbers plus a list of invoices, each carrying its
 * trading rows. Invoice gives display helpers: status checks that ignore case, and an amount shown
 * without its sign, with a separate negative check. Trading is Parcelable. Its invoiceId and
 * invoiceIdShow are set after construction and are written after the three constructor fields, in
 * the same order they are read back.
 */
package com.lq.data.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import app.format.AmountFormatter
import java.util.Locale
import kotlin.math.abs

data class BillHistoryBillingModel(
    val current_page: Int?,
    val next_page: Int?,
    val prev_page: Int?,
    val total_pages: Int?,
    val invoices: List<Invoice>?){
    data class Invoice(
        val amount: String?,
        val id: Int?,
        val invoice_id: Int?,
        val pdf_path: String?,
        val status: String?,
        val trading: List<Trading>?,
        val billing_period: String?,
        )
    {
        data class Trading(
            val title: String?,
            val total_profit: Double?,
            val id: String?
        ):Parcelable
        {
            var  invoiceId:String ? = ""

            var  invoiceIdShow:String ? = ""

            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readValue(Double::class.java.classLoader) as? Double,
                parcel.readString()) {
                invoiceId = parcel.readString()
                invoiceIdShow = parcel.readString()
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(title)
                parcel.writeValue(total_profit)
                parcel.writeString(id)
                parcel.writeString(invoiceId)
                parcel.writeString(invoiceIdShow)
            }

            companion object CREATOR : Parcelable.Creator<Trading> {
                override fun createFromParcel(parcel: Parcel): Trading {
                    return Trading(parcel)
                }

                override fun newArray(size: Int): Array<Trading?> {
                    return arrayOfNulls(size)
                }
            }

            // Zero and positive values are formatted as they are. A negative value is formatted as
            // its absolute value with " CR" added, so -3.0 gives the formatted "3.0" followed by "
            // CR". No "$" is added here, because getTotalProfitUnit supplies the prefix.
            fun getShowTotalProfit():String{
                val profit = total_profit ?: 0.0
                return if (profit == 0.0) AmountFormatter.formatAmount(
                    profit.toString() )
                //是负的显示CR
                else if (profit <0.0) AmountFormatter.formatAmount(
                    abs(profit).toString())+" CR"
                else "${AmountFormatter.formatAmount(profit.toString())}"
            }

            fun getTotalProfitUnit():String{

                // A positive profit gets "-$", while zero, null and negative profits get "$".
                return if ((total_profit ?: 0.0) > 0.0) "-$" else "$"

            }
        }
        fun isPaid():Boolean = TextUtils.equals(status?.lowercase(Locale.getDefault()),"paid")
        fun isAmountShowCR():Boolean {
            return if((amount?.toDouble()?:0.0)<0.0) true else false
        }
        fun isCredit():Boolean = TextUtils.equals(status?.lowercase(Locale.ROOT),"credit")

        fun showAmount():String{
            // Drops the sign before formatting, and isAmountShowCR tells whether the amount was
            // negative.
            val newAmount = if(amount!=null) abs(amount.toDouble()).toString() else "0.0"
            return AmountFormatter.formatAmount(newAmount)
        }
    }
}
