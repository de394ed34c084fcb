/*
 * Holds one fuel coupon's display state and passes it between Android components through a Parcel.
 * writeToParcel writes the fields in a fixed order, and the private Parcel constructor, reached
 * through CREATOR, reads them back in that same order. Adding or reordering a field therefore
 * needs matching edits in both places. The nullable coupon type is sent as a presence flag
 * followed by its enum name. emptyCoupon builds a blank placeholder.
 */
package com.altevik.android.okko_driver.ui.model

import android.os.Parcel
import android.os.Parcelable

data class FuelCouponUiModel(
    val maskedCardNum: String,
    val expDate: String,
    val nominal: Int,
    var couponType: CouponType? = null,
    var active: Boolean = true,
    var selected: Boolean = false,
    val cardAlias: String,
    val fuelType: FuelCardType,
    val smartVistaCardType: String,
    val expiresSoon: Boolean,
) : Parcelable {
    private constructor(parcel: Parcel) : this(parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        if (parcel.readInt() == 0) null else CouponType.valueOf(parcel.readString()!!),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        FuelCardType.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel){
        writeString(maskedCardNum)
        writeString(expDate)
        writeInt(nominal)
        if (couponType == null)
            writeInt(0)
        else{
            writeInt(1)
            writeString(couponType?.name)
        }
        writeInt(if (active) 1 else 0)
        writeInt(if (selected) 1 else 0)
        writeString(cardAlias)
        writeString(fuelType.name)
        writeString(smartVistaCardType)
        writeInt(if (expiresSoon) 1 else 0)
        // with returns the block's last value, so this Unit keeps writeToParcel returning Unit.
        Unit
    }

    override fun describeContents(): Int  = 0

    companion object CREATOR : Parcelable.Creator<FuelCouponUiModel> {
        override fun createFromParcel(parcel: Parcel): FuelCouponUiModel {
            return FuelCouponUiModel(parcel)
        }

        override fun newArray(size: Int): Array<FuelCouponUiModel?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * fuelType is non-null, so the blank coupon needs a real type and uses EURO95 with a zero nominal.
 */
fun emptyCoupon(): FuelCouponUiModel {
    return FuelCouponUiModel(
        maskedCardNum = "",
        expDate = "",
        nominal = 0,
        couponType = null,
        active = true,
        selected = false,
        cardAlias = "",
        fuelType = FuelCardType.EURO95,
        smartVistaCardType = "",
        expiresSoon = false
    )
}
