package com.altevik.android.okko_driver.ui.model

import android.os.Parcel
import android.os.Parcelable

/** One tariff of an EV station: its article code and price in kopecks. */
data class PriceListItemUiModel(
    val articleCode: String,
    val price: Int
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(articleCode)
        parcel.writeInt(price)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PriceListItemUiModel> {
        override fun createFromParcel(parcel: Parcel): PriceListItemUiModel =
            PriceListItemUiModel(parcel.readString()!!, parcel.readInt())

        override fun newArray(size: Int): Array<PriceListItemUiModel?> = arrayOfNulls(size)
    }
}
