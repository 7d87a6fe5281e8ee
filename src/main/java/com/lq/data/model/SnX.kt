/*
 * Pairs a device serial number with its type, carries the pair between Android components through
 * Parcel, and derives a display label and a chart-hiding flag from the type.
 */
package com.lq.data.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import java.util.Locale

data class SnX(
    var sn: String?,
    var type: String?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match the read order in the Parcel constructor: sn first, then
        // type.
        parcel.writeString(sn)
        parcel.writeString(type)
    }

    companion object CREATOR : Parcelable.Creator<SnX> {
        override fun createFromParcel(parcel: Parcel): SnX {
            return SnX(parcel)
        }

        override fun newArray(size: Int): Array<SnX?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * 是否需要隐藏日发电总图表
     */
    fun needHideDayChart(): Boolean =
        TextUtils.equals("solaredge", type?.lowercase(Locale.getDefault()))
                || TextUtils.equals("huawei", type?.lowercase(Locale.getDefault()))
                || TextUtils.equals("huaweisa", type?.lowercase(Locale.getDefault()))

    /**
     * A null type or sn is rendered as the text null, for example "null: A1".
     */
    fun showText() = "$type: $sn"
}
