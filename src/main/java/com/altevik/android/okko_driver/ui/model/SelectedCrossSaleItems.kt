/*
 * Parcelable bundle of an address, a set of selected ProductUI items and an optional event. The
 * Parcel constructor reads these back in the order writeToParcel writes them.
 */
package com.altevik.android.okko_driver.ui.model

import android.os.Parcel
import android.os.Parcelable

data class SelectedCrossSaleItems(
    val address: String,
    val selectedItems: Set<ProductUI>,
    private val event: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        (0 until parcel.readInt()).map { ProductUI.createFromParcel(parcel) }.toSet(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        // The count goes before the items so the reader knows where the item list ends and the
        // event string begins.
        parcel.writeInt(selectedItems.size)
        selectedItems.map { it.writeToParcel(parcel, flags) }
        parcel.writeString(event)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectedCrossSaleItems> {
        override fun createFromParcel(parcel: Parcel): SelectedCrossSaleItems {
            return SelectedCrossSaleItems(parcel)
        }

        override fun newArray(size: Int): Array<SelectedCrossSaleItems?> {
            return arrayOfNulls(size)
        }
    }
}
