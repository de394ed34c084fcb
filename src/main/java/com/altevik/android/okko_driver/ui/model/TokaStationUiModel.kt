/*
 * Packs a station and its list of ports into a Parcel. The port count is written first, then each
 * port through that port's own writeToParcel, so createFromParcel can rebuild the list in the same
 * order.
 */
package com.altevik.android.okko_driver.ui.model

import android.os.Parcel
import android.os.Parcelable

data class TokaStationUiModel(
    val id: String,
    val title: String,
    val address: String,
    val ports: List<PortUiModel>
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(address)
        dest.writeInt(ports.size)
        // Each port is written inline, so PortUiModel.CREATOR must read exactly the bytes that its
        // writeToParcel produced.
        ports.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TokaStationUiModel> {
        override fun createFromParcel(parcel: Parcel): TokaStationUiModel {
            return TokaStationUiModel(
                id = parcel.readString()!!,
                title = parcel.readString()!!,
                address = parcel.readString()!!,
                ports = ArrayList<PortUiModel>().apply {
                    val size = parcel.readInt()
                    repeat(size) {
                        add(PortUiModel.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<TokaStationUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
