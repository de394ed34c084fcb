/*
 * Parcels a check that holds an optional receipt, an optional reversal receipt, an address and a
 * reversal flag. Each receipt is preceded by a presence marker. createFromParcel reads that marker
 * before deciding whether to call ReceiptUi.CREATOR, mirroring the write order exactly.
 */
package com.altevik.android.okko_driver.ui.model

import android.os.Parcel
import android.os.Parcelable

data class TotalCheckUiModel(
    val receipt: ReceiptUi?,
    val reversalReceipt: ReceiptUi?,
    var address: String? = null,
    val reversal: Boolean
): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 0/1 marks whether each receipt is present
        if (receipt == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            receipt.writeToParcel(dest, flags)
        }
        if (reversalReceipt == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            reversalReceipt.writeToParcel(dest, flags)
        }
        dest.writeString(address)
        // The Boolean is stored as an int, and on reading any nonzero value counts as true.
        dest.writeInt(if (reversal) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TotalCheckUiModel> {
        override fun createFromParcel(parcel: Parcel): TotalCheckUiModel {
            return TotalCheckUiModel(
                receipt = if (parcel.readInt() == 0) null else ReceiptUi.CREATOR.createFromParcel(parcel),
                reversalReceipt = if (parcel.readInt() == 0) null else ReceiptUi.CREATOR.createFromParcel(parcel),
                address = parcel.readString(),
                reversal = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TotalCheckUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
