/*
 * Passes three nullable price settings as a Parcelable. writeToParcel writes them in a fixed order
 * and the Parcel constructor reads them back in that same order, so both must change together.
 */
package com.client.de.model.event

import android.os.Parcel
import android.os.Parcelable

/**
 * The price reminder settings, passed to the price reminder screen.
 */
data class PriceRemindEvent(
    var price_status: Boolean?,
    var min_price_setting: Int?,
    var max_price_setting: Int?
) : Parcelable {
    /**
     * readValue gives back null for a written null; the safe cast turns any other type into null
     * instead of throwing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue keeps nulls as null.
        parcel.writeValue(price_status)
        parcel.writeValue(min_price_setting)
        parcel.writeValue(max_price_setting)
    }

    /**
     * No file descriptors are carried.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PriceRemindEvent> {
        override fun createFromParcel(parcel: Parcel): PriceRemindEvent = PriceRemindEvent(parcel)

        override fun newArray(size: Int): Array<PriceRemindEvent?> = arrayOfNulls(size)
    }
}
