/*
 * Holds a category with optional name, priority and product list plus a mutable expanded flag, and
 * flattens it into a Parcel. writeToParcel and createFromParcel must handle fields in the same
 * order: name, priority, products, expanded. Each ProductUI is written and read inline in the same
 * parcel.
 */
package com.altevik.android.okko_driver.ui.model

import android.os.Parcel
import android.os.Parcelable

data class CategoryUI(
    val name: String?,
    val priority: Int?,
    val products: List<ProductUI>?,
    var expanded: Boolean = false
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CategoryUI> {
        override fun createFromParcel(parcel: Parcel): CategoryUI {
            // Nullable values are preceded by a presence flag (0 = null)
            return CategoryUI(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { ProductUI.CREATOR.createFromParcel(parcel) },
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CategoryUI?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        if (priority == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(priority)
        }
        if (products == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(products.size)
            for (product in products) {
                product.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(if (expanded) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
