/*
 * Carries a price and a fuel type between Android components as a Parcelable. The fuel type
 * travels as its enum name and is restored with valueOf, which throws if the name matches no
 * constant.
 */
package com.altevik.android.okko_driver.ui.model

import android.os.Parcel
import android.os.Parcelable

data class FuelViewModel(val price: Int, val fuelType: FuelCardType) : Parcelable{
    /**
     * Reads in writeToParcel's order: the price first, then the name.
     */
    private constructor(parcel: Parcel) : this(parcel.readInt(), FuelCardType.valueOf(parcel.readString()!!))

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel){
        writeInt(price)
        writeString(fuelType.name)
        Unit
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FuelViewModel> {
        override fun createFromParcel(parcel: Parcel): FuelViewModel {
            return FuelViewModel(parcel)
        }

        override fun newArray(size: Int): Array<FuelViewModel?> {
            return arrayOfNulls(size)
        }
    }
}
