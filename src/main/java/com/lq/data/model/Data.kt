/*
 * Carries one energy trade record between Android components via Parcel and turns its nullable
 * fields into display text. writeToParcel writes the seven fields in declaration order, and the
 * secondary constructor reads them back in that same order, so the two must change together.
 * Helpers substitute zero for missing numbers.
 */
package com.lq.data.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import app.format.AmountFormatter

data class Data(
    var earnings: Double?,
    var electricity: String?,
    var end_time: String?,
    var from: String?,
    var price: Double?,
    var start_time: String?,
    var type: String?
) : Parcelable {
    /**
     * Reads fields in the exact order writeToParcel wrote them; a written null Double reads back
     * as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue, not writeDouble, so a null amount survives the round trip.
        parcel.writeValue(earnings)
        parcel.writeString(electricity)
        parcel.writeString(end_time)
        parcel.writeString(from)
        parcel.writeValue(price)
        parcel.writeString(start_time)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }


    /**
     * Parses a UTC timestamp with milliseconds and a literal Z; a string that does not match makes
     * parse throw.
     */
    fun formatDateUTC2Time(utcDate: String): String {
        val utcFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        utcFormat.timeZone = TimeZone.getTimeZone("UTC")
        var gpsUTCDate: Date? = utcFormat.parse(utcDate)

        // The output stays in UTC: only the pattern changes
        utcFormat.applyPattern("dd/MM/yyyy HH:mm:ss")
        val date = utcFormat.format(gpsUTCDate!!)
        return date
    }

    fun getPriceText(): String {
        return AmountFormatter.formatAmount(price?:0.00)
    }

    fun isBuy():Boolean{
        // Comparison ignores case; a null type never matches, so neither isBuy nor isSell is true.
        return TextUtils.equals(type?.lowercase(Locale.getDefault()),"buy")
    }

    fun isSell():Boolean{
        return TextUtils.equals(type?.lowercase(Locale.getDefault()),"sell")
    }

    fun electricityText():String{
        // Missing electricity gives 0.0kWh and "2" gives 2.0kWh; non-numeric text throws
        // NumberFormatException.
        return "${(electricity?:"0.00").toDouble()}kWh"
    }

    fun earningsText():String{
        return AmountFormatter.formatAmount(earnings?:0.00)
    }

    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            return Data(parcel)
        }

        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }
}
