/*
 * Parcelable data class carrying a fuel's name, price, discounts and type between Android
 * components. writeToParcel and the CREATOR companion serialize the six fields by hand in one
 * fixed order.
 */
package com.altevik.android.common.models

import android.os.Parcel
import android.os.Parcelable

data class FuelTypeViewModel(
    var name: String? = null,
    var price: Double = 0.0,
    var discount: Float = 0f,
    var promoDiscount: Float = 0f,
    var promoDiscountLimit: Float = 0f,
    var type: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The write order here must match the read order in createFromParcel, so adding or reordering
     * a field needs the same change in both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeDouble(price)
        dest.writeFloat(discount)
        dest.writeFloat(promoDiscount)
        dest.writeFloat(promoDiscountLimit)
        dest.writeString(type)
    }

    companion object CREATOR : Parcelable.Creator<FuelTypeViewModel> {

        /**
         * Reads the values back in the order they were written; readString may return null, which
         * the nullable name and type accept.
         */
        override fun createFromParcel(source: Parcel): FuelTypeViewModel = FuelTypeViewModel(
            source.readString(),
            source.readDouble(),
            source.readFloat(),
            source.readFloat(),
            source.readFloat(),
            source.readString()
        )

        override fun newArray(size: Int): Array<FuelTypeViewModel?> = arrayOfNulls(size)
    }
}
