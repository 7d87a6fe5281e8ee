/*
 * Carries one refund or transfer history entry and makes it Parcelable, so it can be passed
 * between Android components. CREATOR calls the secondary constructor, which reads fields in
 * exactly the order writeToParcel writes them. Nullable Int and Boolean fields go through
 * writeValue and readValue so that null survives the round trip.
 */
package com.lq.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 退款购电历史
 */
data class RefundTransferHistoryModel(
    val id: Int,
    val customer_account_id: Int,
    val transfer_customer_account_id: Int,
    val bank_account_id: Int?,
    val amount: String?,
    val request_type: String?,
    val status: String?,
    val created_at: String?,
    val note: String?,
    val customer_account_text: String?,
    val transfer_customer_account_text: String?,
    val bank_account_no: String?,
    val transfer_in: Boolean?
) : Parcelable {
    /**
     * Adding, removing or reordering a field must be done here and in writeToParcel together, or
     * later reads take the wrong values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(customer_account_id)
        parcel.writeInt(transfer_customer_account_id)
        parcel.writeValue(bank_account_id)
        parcel.writeString(amount)
        parcel.writeString(request_type)
        parcel.writeString(status)
        parcel.writeString(created_at)
        parcel.writeString(note)
        parcel.writeString(customer_account_text)
        parcel.writeString(transfer_customer_account_text)
        parcel.writeString(bank_account_no)
        parcel.writeValue(transfer_in)
    }

    /**
     * Returning 0 flags no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    fun showAccountStr(): String? {
        // When transfer_in is true this shows customer_account_text; when it is false or null it
        // shows transfer_customer_account_text.
        return if (transfer_in == true) customer_account_text else transfer_customer_account_text
    }

    /**
     * Android looks up this companion by the name CREATOR when it rebuilds the object from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<RefundTransferHistoryModel> {
        override fun createFromParcel(parcel: Parcel): RefundTransferHistoryModel {
            return RefundTransferHistoryModel(parcel)
        }

        override fun newArray(size: Int): Array<RefundTransferHistoryModel?> {
            return arrayOfNulls(size)
        }
    }
}
