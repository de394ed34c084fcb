/*
 * Lists the tabs of the promo-code list and parcels each one as its constant name, restored
 * through valueOf, so renaming a constant breaks parcels written before the rename.
 */
package com.altevik.android.presentation.ui.module.profile.promo_codes.list.models

import android.os.Parcel
import android.os.Parcelable

enum class PromoCodesTab : Parcelable {
    FREE, AVAILABLE, BOUGHT;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PromoCodesTab> =
            object : Parcelable.Creator<PromoCodesTab> {

                override fun createFromParcel(parcel: Parcel): PromoCodesTab {
                    // Throws if the string is null or names no constant.
                    return valueOf(parcel.readString()!!)
                }

                override fun newArray(size: Int) = arrayOfNulls<PromoCodesTab>(size)
            }
    }
}
