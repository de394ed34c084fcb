/*
 * Carries the values of one fiscal fuel receipt as a Parcelable, so it can be passed between
 * Android components. writeToParcel and the CREATOR's createFromParcel must handle the sixteen
 * fields in exactly the same order, with the same Float or String calls, because a Parcel stores
 * no field names. The two private fields, fuelName and fuelType, travel through the Parcel the
 * same way as the public ones.
 */
package com.altevik.android.okko_driver.ui.model

import android.os.Parcel
import android.os.Parcelable

data class TokaFiscalUiModel(
    val quantity: Float,
    val price: Float,
    private val fuelName: String?,
    val articleCode: String?,
    private val fuelType: String?,
    val amount: Float,
    val timestamp: String?,
    val acquirer: String?,
    val transactionId: String?,
    val maskedAccountNumber: String?,
    val approvalCode: String?,
    val pdv: Float,
    val okkoOnlineText: String?,
    val verifiedText: String?,
    val paymentText: String?,
    val address: String?
) : Parcelable {

    /**
     * Nullable strings go through writeString, which also accepts null, so a missing value comes
     * back as null rather than as an empty string.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(quantity)
        dest.writeFloat(price)
        dest.writeString(fuelName)
        dest.writeString(articleCode)
        dest.writeString(fuelType)
        dest.writeFloat(amount)
        dest.writeString(timestamp)
        dest.writeString(acquirer)
        dest.writeString(transactionId)
        dest.writeString(maskedAccountNumber)
        dest.writeString(approvalCode)
        dest.writeFloat(pdv)
        dest.writeString(okkoOnlineText)
        dest.writeString(verifiedText)
        dest.writeString(paymentText)
        dest.writeString(address)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TokaFiscalUiModel> {
        /**
         * The reads must follow the write order. Swapping two adjacent reads, such as quantity and
         * price, would silently exchange their values, because both are floats.
         */
        override fun createFromParcel(parcel: Parcel): TokaFiscalUiModel = TokaFiscalUiModel(
            quantity = parcel.readFloat(),
            price = parcel.readFloat(),
            fuelName = parcel.readString(),
            articleCode = parcel.readString(),
            fuelType = parcel.readString(),
            amount = parcel.readFloat(),
            timestamp = parcel.readString(),
            acquirer = parcel.readString(),
            transactionId = parcel.readString(),
            maskedAccountNumber = parcel.readString(),
            approvalCode = parcel.readString(),
            pdv = parcel.readFloat(),
            okkoOnlineText = parcel.readString(),
            verifiedText = parcel.readString(),
            paymentText = parcel.readString(),
            address = parcel.readString()
        )

        override fun newArray(size: Int): Array<TokaFiscalUiModel?> = arrayOfNulls(size)
    }
}
