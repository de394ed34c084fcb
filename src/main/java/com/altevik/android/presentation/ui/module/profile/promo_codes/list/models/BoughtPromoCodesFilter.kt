/*
 * Lists the filters for bought promo codes and makes them Parcelable by writing each constant's
 * name as a string and reading it back with valueOf, so restoring a parcel depends on constant
 * names staying unchanged. The companion's parse turns a loose string into a constant, or null.
 */
package com.altevik.android.presentation.ui.module.profile.promo_codes.list.models

import android.os.Parcel
import android.os.Parcelable

enum class BoughtPromoCodesFilter : Parcelable {
    ACTIVE, INACTIVE, UNKNOWN;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BoughtPromoCodesFilter> =
            object : Parcelable.Creator<BoughtPromoCodesFilter> {

                override fun createFromParcel(parcel: Parcel): BoughtPromoCodesFilter {
                    // A null or unrecognised name throws here instead of falling back to UNKNOWN.
                    return valueOf(parcel.readString()!!)
                }

                override fun newArray(size: Int) = arrayOfNulls<BoughtPromoCodesFilter?>(size)
            }

        // Case-insensitive lookup by constant name; null when nothing matches.
        @JvmStatic
        fun parse(filter: String?): BoughtPromoCodesFilter? {
            return entries.firstOrNull { it.name == filter?.uppercase() }
        }
    }
}
