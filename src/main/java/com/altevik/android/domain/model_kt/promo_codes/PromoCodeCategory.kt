/*
 * Carries a promo code category's code, name and priority as a Parcelable, where writeToParcel and
 * CREATOR must handle the same fields in the same order.
 */
package com.altevik.android.domain.model_kt.promo_codes

import android.os.Parcel
import android.os.Parcelable

data class PromoCodeCategory(
    val code: String?,
    val name: String?,
    val priority: Int?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(name)
        // A nullable Int is preceded by a 0/1 presence flag, so a null priority writes one int and
        // a present one writes two.
        if (priority == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(priority)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromoCodeCategory> = object : Parcelable.Creator<PromoCodeCategory> {
            override fun createFromParcel(parcel: Parcel): PromoCodeCategory {
                // Kotlin evaluates these arguments left to right, which keeps the reads in the
                // order writeToParcel wrote them.
                return PromoCodeCategory(
                    parcel.readString(), // code
                    parcel.readString(), // name
                    if (parcel.readInt() == 0) null else parcel.readInt() // priority
                )
            }

            override fun newArray(size: Int): Array<PromoCodeCategory?> {
                return arrayOfNulls(size)
            }
        }
    }
}
