package com.altevik.android.okko_driver.ui.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One shop product of a station (cross-sale), price in kopecks; count is how many of it the driver
 * has put in the cart.
 */
data class ProductUI(
    val articleCode: Int,
    val articleName: String?,
    val image: String?,
    val price: Int,
    val unit: String?,
    val description: String?,
    val taxGroupID: Int?,
    val template: String?,
    val isAlcohol: Boolean?,
    val isTobacco: Boolean?,
    val priority: Int?,
    var count: Int = 0
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(articleCode)
        dest.writeString(articleName)
        dest.writeString(image)
        dest.writeInt(price)
        dest.writeString(unit)
        dest.writeString(description)
        dest.writeValue(taxGroupID)
        dest.writeString(template)
        dest.writeValue(isAlcohol)
        dest.writeValue(isTobacco)
        dest.writeValue(priority)
        dest.writeInt(count)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ProductUI> {
        override fun createFromParcel(parcel: Parcel): ProductUI = ProductUI(
            articleCode = parcel.readInt(),
            articleName = parcel.readString(),
            image = parcel.readString(),
            price = parcel.readInt(),
            unit = parcel.readString(),
            description = parcel.readString(),
            taxGroupID = parcel.readValue(Int::class.java.classLoader) as Int?,
            template = parcel.readString(),
            isAlcohol = parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
            isTobacco = parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
            priority = parcel.readValue(Int::class.java.classLoader) as Int?,
            count = parcel.readInt()
        )

        override fun newArray(size: Int): Array<ProductUI?> = arrayOfNulls(size)
    }
}
