/*
 * Parcelable UI model of one service desk location, written and read field by field so Android can
 * pass it in bundles and intents.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.map.models

import android.os.Parcel
import android.os.Parcelable

data class ServiceDeskLocation(
    val code: String,
    val title: String? = "АЗК",
    val address: String,
    var id: String = "",
    var distanceMeters: Int? = null,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var isOpen24h: Boolean = false,
    var isRecommended: Boolean = false
) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes; the distance value is read only when its
     * presence int is nonzero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    ) {
    }

    /**
     * A change to the field order here must be matched in the Parcel constructor, or every later
     * field is read from the wrong place.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(title)
        parcel.writeString(address)
        parcel.writeString(id)
        // Presence flag followed by the value
        val distance = distanceMeters
        if (distance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(distance)
        }
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        // Booleans are written as 1 or 0 and read back with a nonzero check.
        parcel.writeInt(if (isOpen24h) 1 else 0)
        parcel.writeInt(if (isRecommended) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ServiceDeskLocation> {
            override fun createFromParcel(parcel: Parcel): ServiceDeskLocation =
                ServiceDeskLocation(parcel)

            override fun newArray(size: Int): Array<ServiceDeskLocation?> = arrayOfNulls(size)
        }
    }
}
