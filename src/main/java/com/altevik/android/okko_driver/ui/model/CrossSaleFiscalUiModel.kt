/*
 * Holds selected products plus four payment strings for a cross-sale fiscal record and flattens
 * them into a Parcel. writeToParcel writes the item count, each ProductUI inline, then rrn,
 * authorization, acquirer and timeStamp, and createFromParcel reads them back in that same order.
 */
package com.altevik.android.okko_driver.ui.model

import android.os.Parcel
import android.os.Parcelable

data class CrossSaleFiscalUiModel(
    val selectedItems: List<ProductUI>,
    val rrn: String,
    val authorization: String,
    val acquirer: String,
    val timeStamp: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CrossSaleFiscalUiModel> {
        override fun createFromParcel(parcel: Parcel): CrossSaleFiscalUiModel {
            return CrossSaleFiscalUiModel(
                List(parcel.readInt()) { ProductUI.CREATOR.createFromParcel(parcel) },
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CrossSaleFiscalUiModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size comes first so the reader knows how many ProductUI entries to consume, e.g. 3
        // means three entries before rrn. An empty list writes only 0.
        parcel.writeInt(selectedItems.size)
        for (item in selectedItems) {
            item.writeToParcel(parcel, flags)
        }
        // All four strings are non-null, and the reader uses !! on each of them.
        parcel.writeString(rrn)
        parcel.writeString(authorization)
        parcel.writeString(acquirer)
        parcel.writeString(timeStamp)
    }

    override fun describeContents(): Int {
        return 0
    }
}
