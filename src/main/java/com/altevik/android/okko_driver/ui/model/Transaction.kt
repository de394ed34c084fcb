/*
 * Holds one fuel transaction and copies it through a hand-written Parcel format. The Parcel
 * constructor reads fields in the same order writeToParcel writes them, and CREATOR calls that
 * constructor. Enums are written as their names and booleans as ints.
 */
package com.altevik.android.okko_driver.ui.model

import android.os.Parcel
import android.os.Parcelable

data class Transaction(
    val id: String,
    val fuelType: FuelCardType, // тип топлива
    val date: String,
    val quantity: String, // строка с количеством
    val price: String,  // строка с ценой
    val success: Boolean,
    val address: String,  // адрес
    val objectType: PaymentObjectType,
    val cardNumber: String?,  // Номер карты
    val rrn: String,
    val approvalCode: String,
    val fuelName: String,
    var reversal: Boolean,
    val isCrossSale: Boolean,
    val transactionId: String,  // Идентификатор транзакции
) : Parcelable {
    // Реализация Parcelable вручную
    constructor(parcel: Parcel) : this(
        id = parcel.readString()!!,
        fuelType = FuelCardType.valueOf(parcel.readString()!!),
        date = parcel.readString()!!,
        quantity = parcel.readString()!!,
        price = parcel.readString()!!,
        success = parcel.readInt() != 0,
        address = parcel.readString()!!,
        objectType = PaymentObjectType.valueOf(parcel.readString()!!),
        cardNumber = parcel.readString(),
        rrn = parcel.readString()!!,
        approvalCode = parcel.readString()!!,
        fuelName = parcel.readString()!!,
        reversal = parcel.readInt() != 0,
        isCrossSale = parcel.readInt() != 0,
        transactionId = parcel.readString()!!
    )

    /**
     * Field order must match the Parcel constructor exactly; changing it in only one place shifts
     * every later read onto the wrong field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // On reading, valueOf throws if no enum constant has this name.
        dest.writeString(fuelType.name)
        dest.writeString(date)
        dest.writeString(quantity)
        dest.writeString(price)
        // true is written as 1 and false as 0, and the reader treats any non-zero int as true.
        dest.writeInt(if (success) 1 else 0)
        dest.writeString(address)
        dest.writeString(objectType.name)
        // cardNumber is the only nullable field, so the reader takes it without the !! assertion
        // and null round-trips.
        dest.writeString(cardNumber)
        dest.writeString(rrn)
        dest.writeString(approvalCode)
        dest.writeString(fuelName)
        dest.writeInt(if (reversal) 1 else 0)
        dest.writeInt(if (isCrossSale) 1 else 0)
        dest.writeString(transactionId)
    }

    override fun describeContents() = 0

    /**
     * Named CREATOR so that Android finds the creator under the static field name it looks up.
     */
    companion object CREATOR : Parcelable.Creator<Transaction> {
        override fun createFromParcel(parcel: Parcel): Transaction {
            return Transaction(parcel)
        }

        override fun newArray(size: Int): Array<Transaction?> {
            return arrayOfNulls(size)
        }
    }
}
