/*
 * Parcelable holder for a connection result: a station id, an optional name and address, a
 * ConnectUiModel, an optional mutable card and a PortUiModel. It has no Parcel constructor.
 * Instead CREATOR.createFromParcel rebuilds it directly, so that call and writeToParcel must list
 * the fields in the same order.
 */
package com.altevik.android.okko_driver.ui.model

import android.os.Parcel
import android.os.Parcelable

data class TokaConnectResultUiModel(
    val stationId: String,
    val stationName: String?,
    val stationAddress: String?,
    val connectResult: ConnectUiModel,
    var card: CardUiModel?,
    val port: PortUiModel
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(stationId)
        parcel.writeString(stationName)
        parcel.writeString(stationAddress)
        connectResult.writeToParcel(parcel, flags)
        // Writes flag 1 followed by the card, or 0 alone for null, to match the readInt check in
        // createFromParcel.
        if (card == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            card!!.writeToParcel(parcel, flags)
        }
        port.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TokaConnectResultUiModel> {
        override fun createFromParcel(parcel: Parcel): TokaConnectResultUiModel {
            // stationId is required and its !! throws on a null read, while stationName and
            // stationAddress pass null through.
            return TokaConnectResultUiModel(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                ConnectUiModel.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else CardUiModel.createFromParcel(parcel),
                PortUiModel.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<TokaConnectResultUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
