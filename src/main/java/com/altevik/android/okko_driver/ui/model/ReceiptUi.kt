package com.altevik.android.okko_driver.ui.model

import android.os.Parcel
import android.os.Parcelable

/** A fuel payment's receipt as the check screen shows it: amounts in kopecks, quantity in millilitres. */
data class ReceiptUi(
    val fiscalNumber: String?,
    val service: String?,
    val quantity: Int?,
    val price: Int?,
    val fuelName: String?,
    val articleCode: String?,
    val fuelType: FuelCardType,
    val amount: Int?,
    val timestamp: Long?,
    val acquirer: String?,
    val transactionId: String?,
    val maskedAccountNumber: String?,
    val approvalCode: String?,
    val pdv: Int?,
    val okkoOnlineText: String?,
    val verifiedText: String?,
    val paymentText: String?,
    val infoText: String?,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fiscalNumber)
        dest.writeString(service)
        dest.writeValue(quantity)
        dest.writeValue(price)
        dest.writeString(fuelName)
        dest.writeString(articleCode)
        dest.writeString(fuelType.name)
        dest.writeValue(amount)
        dest.writeValue(timestamp)
        dest.writeString(acquirer)
        dest.writeString(transactionId)
        dest.writeString(maskedAccountNumber)
        dest.writeString(approvalCode)
        dest.writeValue(pdv)
        dest.writeString(okkoOnlineText)
        dest.writeString(verifiedText)
        dest.writeString(paymentText)
        dest.writeString(infoText)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ReceiptUi> {
        override fun createFromParcel(parcel: Parcel): ReceiptUi = ReceiptUi(
            fiscalNumber = parcel.readString(),
            service = parcel.readString(),
            quantity = parcel.readValue(Int::class.java.classLoader) as Int?,
            price = parcel.readValue(Int::class.java.classLoader) as Int?,
            fuelName = parcel.readString(),
            articleCode = parcel.readString(),
            fuelType = FuelCardType.valueOf(parcel.readString()!!),
            amount = parcel.readValue(Int::class.java.classLoader) as Int?,
            timestamp = parcel.readValue(Long::class.java.classLoader) as Long?,
            acquirer = parcel.readString(),
            transactionId = parcel.readString(),
            maskedAccountNumber = parcel.readString(),
            approvalCode = parcel.readString(),
            pdv = parcel.readValue(Int::class.java.classLoader) as Int?,
            okkoOnlineText = parcel.readString(),
            verifiedText = parcel.readString(),
            paymentText = parcel.readString(),
            infoText = parcel.readString(),
        )

        override fun newArray(size: Int): Array<ReceiptUi?> = arrayOfNulls(size)
    }
}
