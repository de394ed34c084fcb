package com.fenronor.jedai.debugging.jema_debug.ui.fragments

import android.os.Parcel
import android.os.Parcelable

/**
 * The result a location-picking screen hands back under "LOCATION": OK carries the picked place as
 * a geohash.
 */
sealed class NavResult : Parcelable {

    data class OK(val geoHash: String) : NavResult() {

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(geoHash)
        }

        companion object CREATOR : Parcelable.Creator<OK> {
            override fun createFromParcel(parcel: Parcel) = OK(parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<OK>(size)
        }
    }
}
