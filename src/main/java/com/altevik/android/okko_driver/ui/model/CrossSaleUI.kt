/*
 * Carries a cross-sale offer's fuel, site, service, address and event strings plus an optional
 * list of categories, and copies them through an Android Parcel by hand. writeToParcel and
 * createFromParcel walk the fields in the same order. The categories list is framed by a presence
 * flag and a count, with each CategoryUI writing and reading its own record in between. Reordering
 * or adding a field on one side only would shift every later read.
 */
package com.altevik.android.okko_driver.ui.model

import android.os.Parcel
import android.os.Parcelable

data class CrossSaleUI(
    val fuel:String? = null,
    val categories:List<CategoryUI>?,
    val siteId: String?,
    val siteName: String?,
    val serviceId: String?,
    val serviceName: String?,
    val address: String?,
    val event: String?
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fuel)
        // A 0 flag stands for a null list, which differs from an empty list: an empty list is
        // written as 1 then 0.
        if (categories == null){ dest.writeInt(0) }
        else {
            dest.writeInt(1)
            dest.writeInt(categories.size)
            categories.forEach {
                // Each category appends its record to the same parcel, so
                // CategoryUI.createFromParcel must consume it fully before siteId is read.
                it.writeToParcel(dest,flags)
            }
        }
        dest.writeString(siteId)
        dest.writeString(siteName)
        dest.writeString(serviceId)
        dest.writeString(serviceName)
        dest.writeString(address)
        dest.writeString(event)
    }

    companion object CREATOR: Parcelable.Creator<CrossSaleUI> {
        override fun createFromParcel(parcel: Parcel): CrossSaleUI {
            return with(parcel){
                // Arguments are read positionally in constructor order, which is also the order
                // writeToParcel used.
                CrossSaleUI(
                    readString(),
                    if (readInt() == 0) null else {
                        // count both sizes the list and sets the number of reads. For two categories the
                        // parcel holds 1, 2, then both records.
                        val count = readInt()
                        val categoryList = ArrayList<CategoryUI>(count)
                        repeat(count){
                            categoryList.add(CategoryUI.createFromParcel(parcel))
                        }
                        categoryList
                    },
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString()
                )
            }
        }

        override fun newArray(size: Int): Array<CrossSaleUI?> {
            return arrayOfNulls(size)
        }

    }
}
