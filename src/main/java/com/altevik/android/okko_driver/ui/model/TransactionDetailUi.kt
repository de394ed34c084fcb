/*
 * Carries five nullable identifiers for one transaction's details through a Parcel, writing them
 * as strings and reading them back in the same order.
 */
package com.altevik.android.okko_driver.ui.model

import android.os.Parcel
import android.os.Parcelable

data class TransactionDetailUi(
    val rrn: String?,
    val pan: String?,
    val approvalCode: String?,
    val terminalId: String?,
    val merchantId: String?
) : Parcelable {
    /**
     * Arguments are positional, so read order must match writeToParcel: rrn, pan, approvalCode,
     * terminalId, merchantId. Every field is nullable, so no read asserts non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rrn)
        parcel.writeString(pan)
        parcel.writeString(approvalCode)
        parcel.writeString(terminalId)
        parcel.writeString(merchantId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TransactionDetailUi> {
        override fun createFromParcel(parcel: Parcel): TransactionDetailUi {
            return TransactionDetailUi(parcel)
        }

        override fun newArray(size: Int): Array<TransactionDetailUi?> {
            return arrayOfNulls(size)
        }
    }
}
