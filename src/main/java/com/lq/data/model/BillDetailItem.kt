/*
 * Holds one bill line item that can be sent between Android components as a Parcel, and formats
 * its profit in dollars. The secondary constructor must read the fields in the same order that
 * writeToParcel writes them: title, isPdf, id, data, invoice_id, total_profit and then
 * invoicedShow. CREATOR builds items through that constructor.
 */
package com.lq.data.model

import android.os.Parcel
import android.os.Parcelable
import app.format.AmountFormatter
import kotlin.math.abs

data class BillDetailItem(
    var title: String?,
    var isPdf: Boolean?,
    var id: String?
) : Parcelable {
    var data: List<Data>? = null

    var invoice_id: String ?= null

    var total_profit: Double ?= null

    var invoicedShow: String ? = ""

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString()
    ) {
        // Reads back the list that writeTypedList wrote, using Data.CREATOR to rebuild each
        // element.
        data = parcel.createTypedArrayList(Data.CREATOR)
        invoice_id = parcel.readString()
        total_profit = parcel.readValue(Double::class.java.classLoader) as? Double
        invoicedShow = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // writeValue keeps a null Boolean or Double distinct from a value, and readValue with an
        // as? cast restores it.
        parcel.writeValue(isPdf)
        parcel.writeString(id)
        parcel.writeTypedList(data)
        parcel.writeString(invoice_id)
        parcel.writeValue(total_profit)
        parcel.writeString(invoicedShow)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BillDetailItem> {
        override fun createFromParcel(parcel: Parcel): BillDetailItem {
            return BillDetailItem(parcel)
        }

        override fun newArray(size: Int): Array<BillDetailItem?> {
            return arrayOfNulls(size)
        }
    }
    /**
     * A null profit counts as 0.0. The sign is dropped and shown as a trailing CR instead, so
     * -12.5 gives "$", then the formatted "12.5", then " CR".
     */
    fun getShowTotalProfit():String{
        val profit = this.total_profit ?: 0.0
        val amount = abs(profit).toString()
        //是负的显示CR
        return if (profit <0.0) "$" + AmountFormatter.formatAmount(
            amount
        )+" CR"
        else "$" + AmountFormatter.formatAmount(amount)
    }
}
