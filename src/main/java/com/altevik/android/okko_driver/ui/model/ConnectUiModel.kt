/*
 * Bundles a price list with service name, address and token, and flattens them into a Parcel. The
 * list count goes first, then each item written inline, then the three strings, and
 * createFromParcel reads them in that order.
 */
package com.altevik.android.okko_driver.ui.model

import android.os.Parcel
import android.os.Parcelable

data class ConnectUiModel(
    val priceList: List<PriceListItemUiModel>,
    val serviceName: String,
    val address: String,
    val token: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ConnectUiModel> {
        override fun createFromParcel(parcel: Parcel): ConnectUiModel {
            // List(n) calls the item creator n times in sequence, so the count must be read before
            // the strings.
            return ConnectUiModel(List(parcel.readInt()) { PriceListItemUiModel.CREATOR.createFromParcel(parcel) }, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ConnectUiModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(priceList.size)
        for (item in priceList) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeString(serviceName)
        parcel.writeString(address)
        parcel.writeString(token)
    }

    override fun describeContents(): Int {
        return 0
    }
}
