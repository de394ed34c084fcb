/*
 * Holds one fuel receipt and flattens it into a Parcel in a fixed field order that
 * createFromParcel reads back in exactly the same sequence. Only the nullable Long needs a
 * presence flag; String fields carry null themselves through writeString and readString. rrn and
 * approvalCode are mutable so they can be set after creation.
 */
package com.altevik.android.okko_driver.ui.model

import android.os.Parcel
import android.os.Parcelable

data class Check(
    val fuelName: String,
    val orderedLitres: String,
    val actualLitres: String?,
    val returnedLitres: String?,
    val date: String,
    val returnedQuantity: Long?,
    val paymentType: String,
    var rrn: String?,
    var approvalCode: String?,
    val crossSaleToken: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Check> {
        override fun createFromParcel(parcel: Parcel): Check {
            return Check(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Check?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fuelName)
        parcel.writeString(orderedLitres)
        parcel.writeString(actualLitres)
        parcel.writeString(returnedLitres)
        parcel.writeString(date)
        if (returnedQuantity == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(returnedQuantity)
        }
        parcel.writeString(paymentType)
        parcel.writeString(rrn)
        parcel.writeString(approvalCode)
        parcel.writeString(crossSaleToken)
    }

    override fun describeContents(): Int {
        return 0
    }
}
