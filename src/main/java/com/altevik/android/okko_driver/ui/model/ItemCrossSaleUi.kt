/*
 * Holds one cross-sale line item and passes it between components as a Parcelable. Every string
 * field is nullable, and writeString accepts null, so the private constructor reads the strings
 * back without null checks. The read order must match writeToParcel exactly.
 */
package com.altevik.android.okko_driver.ui.model

import android.os.Parcel
import android.os.Parcelable

/**
 * articleCode, discount and amount are private, so outside code reaches them only through the
 * parcel or the generated toString and equals.
 */
data class ItemCrossSaleUi(private val articleCode: String?,
                      val articleName: String?,
                      val price: Int,
                      private val discount: String?,
                      val quantity: Int,
                      private val amount: String?) : Parcelable{

    private constructor(parcel:Parcel) : this(parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int)= with(parcel) {
        writeString(articleCode)
        writeString(articleName)
        writeInt(price)
        writeString(discount)
        writeInt(quantity)
        writeString(amount)
        Unit
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ItemCrossSaleUi> {
        override fun createFromParcel(parcel: Parcel): ItemCrossSaleUi {
            return ItemCrossSaleUi(parcel)
        }

        override fun newArray(size: Int): Array<ItemCrossSaleUi?> {
            return arrayOfNulls(size)
        }
    }
}
