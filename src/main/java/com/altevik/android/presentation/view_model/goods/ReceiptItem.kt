/*
 * Describes one receipt line, with its code, name, quantity and amounts, and parcels it so that
 * Receipt can embed items in its own parcel. The two strings are written as they are. Quantity,
 * totalAmount and totalDiscount each get a 0/1 presence flag before the value, and
 * createFromParcel reads them back in the same order.
 */
package com.altevik.android.presentation.view_model.goods

import android.os.Parcel
import android.os.Parcelable

data class ReceiptItem(
    val code: String?,
    val name: String?,
    val quantity: Double?,
    val totalAmount: Int?,
    val totalDiscount: Int?
): Parcelable{
    class Creator : Parcelable.Creator<ReceiptItem> {
        override fun createFromParcel(parcel: Parcel) = ReceiptItem(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
        )

        override fun newArray(size: Int)=
            arrayOfNulls<ReceiptItem>(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReceiptItem> = ReceiptItem.Creator()
    }

    override fun describeContents(): Int =
        0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(name)
        // For example, a quantity of 2.5 writes flag 1 and then the double, while null writes only
        // flag 0, which the reader maps back to null.
        if(quantity == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(quantity)
        }
        if(totalAmount == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(totalAmount) }
        if(totalDiscount == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(totalDiscount) }
    }
}
