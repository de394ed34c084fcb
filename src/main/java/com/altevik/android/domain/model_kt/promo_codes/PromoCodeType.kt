/*
 * Defines three promo code kinds, each tied to a string that invoke() returns and parse matches;
 * in a Parcel a kind travels as its constant name.
 */
package com.altevik.android.domain.model_kt.promo_codes

import android.os.Parcel
import android.os.Parcelable

enum class PromoCodeType(private val type: String) : Parcelable {
    AVAILABLE(type = "AVAILABLE"),
    FREE(type = "FREE"),
    BOUGHT(type = "BOUGHT");

    operator fun invoke(): String {
        return type
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromoCodeType> = object : Parcelable.Creator<PromoCodeType> {
            // This throws if the string is null or names no constant, so the parcel must hold a
            // value written by writeToParcel.
            override fun createFromParcel(parcel: Parcel): PromoCodeType {
                return PromoCodeType.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<PromoCodeType?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Returns null for a null or unknown string instead of throwing, unlike the Parcel path.
         */
        fun parse(type: String?): PromoCodeType? {
            return entries.firstOrNull { it.type == type }
        }
    }
}
