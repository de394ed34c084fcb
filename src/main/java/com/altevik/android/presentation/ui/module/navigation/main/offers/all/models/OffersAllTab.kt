/*
 * Lists the tabs of the offers screen and makes each Parcelable by writing only the constant's
 * name.
 */
package com.altevik.android.presentation.ui.module.navigation.main.offers.all.models

import android.os.Parcel
import android.os.Parcelable

enum class OffersAllTab : Parcelable {
    PERSONAL, // Индивидуальные
    GENERAL, // Общие
    DIGEST; // Дайджест

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
    }

    companion object CREATOR : Parcelable.Creator<OffersAllTab> {
        /**
         * Restores the tab with valueOf, so a missing or unknown name throws instead of falling
         * back to a default.
         */
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<OffersAllTab?>(size)
    }
}
