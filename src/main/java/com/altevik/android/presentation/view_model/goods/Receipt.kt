/*
 * Carries a purchase receipt, with payment details, amounts and line items, across Android Parcels
 * through a hand-written Parcelable. writeToParcel and Creator.createFromParcel share one field
 * order: four strings, then five nullable ints each preceded by a 0/1 presence flag, then a
 * flagged and length-prefixed list of ReceiptItem, then the order timestamp. Any field that is
 * added or reordered must change both sides in the same way.
 */
package com.altevik.android.presentation.view_model.goods

import android.os.Parcel
import android.os.Parcelable

data class Receipt(
    val acquirerName: String?,
    val approvalCode: String?,
    val rrn: String?,
    val userCardMask: String?,
    val totalAmount: Int?,
    val amountToPay: Int?,
    val totalDiscount: Int?,
    val totalBalanceEarn: Int?,
    val fishkaPoints: Int?,
    val items: List<ReceiptItem>?,
    val orderTimestamp: Long,
) : Parcelable {
    class Creator : Parcelable.Creator<Receipt> {
        /**
         * Arguments are evaluated left to right, which matches the write order. For each nullable
         * int, a 0 flag yields null and no value is read; otherwise the next int is the value.
         */
        override fun createFromParcel(parcel: Parcel) = Receipt(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else
                List(parcel.readInt()) {
                    // Each ReceiptItem read consumes exactly what ReceiptItem.writeToParcel wrote,
                    // so the parcel is left at the next item or at the timestamp.
                    ReceiptItem.CREATOR.createFromParcel(parcel)
                },
            parcel.readLong()
        )

        override fun newArray(size: Int): Array<Receipt?> =
            arrayOfNulls(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Receipt> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(acquirerName)
        dest.writeString(approvalCode)
        dest.writeString(rrn)
        dest.writeString(userCardMask)
        if (totalAmount == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(totalAmount) }
        if (amountToPay == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(amountToPay) }
        if (totalDiscount == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(totalDiscount) }
        if (totalBalanceEarn == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(totalBalanceEarn) }
        if (fishkaPoints == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(fishkaPoints) }
        // An empty list writes 1 then 0 and reads back as empty, while null writes only 0, so the
        // two stay distinct.
        if (items == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(items.size)
            items.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeLong(orderTimestamp)
    }
}
