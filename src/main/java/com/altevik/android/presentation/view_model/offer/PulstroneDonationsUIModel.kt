/*
 * Holds two nullable flags and nine nullable strings for a donation offer, and converts them to
 * and from a Parcel. writeToParcel emits the flags first and then the strings in declaration
 * order. Creator reads them back in that same order, so any change to one side must be mirrored in
 * the other.
 */
package com.altevik.android.presentation.view_model.offer

import android.os.Parcel
import android.os.Parcelable

data class PulstroneDonationsUIModel(
    val olderThan24h: Boolean?,
    val donationAlreadyDone: Boolean?,
    val confirmationTitle: String?,
    val confirmationMessage: String?,
    val successTitle: String?,
    val successMessage: String?,
    val olderThan24hTitle: String?,
    val olderThan24hMessage: String?,
    val donationAlreadyDoneTitle: String?,
    val donationAlreadyDoneMessage: String?,
    val imageUrl: String?
): Parcelable {

    class Creator : Parcelable.Creator<PulstroneDonationsUIModel> {
        // Nullable booleans are stored as a presence flag followed by the value
        override fun createFromParcel(parcel: Parcel): PulstroneDonationsUIModel {
            // Reads must match writeToParcel's order: two flag groups, then the nine strings. For
            // example, olderThan24h = false was written as 1 then 0, so the flag 1 triggers a
            // second read of 0, giving false. A null was written as a single 0, so only one int is
            // consumed.
            return PulstroneDonationsUIModel(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<PulstroneDonationsUIModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PulstroneDonationsUIModel> = Creator()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null flag writes one int and a set flag writes two, so the parcel layout depends on
        // nullness.
        if (olderThan24h == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (olderThan24h) 1 else 0)
        }
        if (donationAlreadyDone == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (donationAlreadyDone) 1 else 0)
        }
        dest.writeString(confirmationTitle)
        dest.writeString(confirmationMessage)
        dest.writeString(successTitle)
        dest.writeString(successMessage)
        dest.writeString(olderThan24hTitle)
        dest.writeString(olderThan24hMessage)
        dest.writeString(donationAlreadyDoneTitle)
        dest.writeString(donationAlreadyDoneMessage)
        dest.writeString(imageUrl)
    }

    override fun describeContents() = 0

}
