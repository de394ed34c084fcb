/*
 * Holds one promo code as shown to the user and decides from its expiry and used flag whether it
 * still counts as active. Money is kept as an integer count of kops and turned into a Float only
 * on demand. writeToParcel flattens the object, its PromoCodeType and its PromoCodeCategory list
 * into a Parcel, and CREATOR rebuilds it by reading the same fields in the same order. Adding or
 * moving a field means changing both sides together.
 */
package com.altevik.android.domain.model_kt.promo_codes

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime
import org.joda.time.LocalDate

data class PromoCodeModel(
    val uniqueKey: String? = null,
    val id: String? = null,
    val barcode: String? = null,
    val logo: String? = null,
    val expireDate: Long = 0L,
    val description: String? = null,
    val customerName: String? = null,
    val name: String? = null,
    val bannerImage: String? = null,
    val priority: Int = 0,
    val externalLink: String? = null,
    val type: PromoCodeType? = null,
    val priceKops: Long? = null,
    val used: Boolean = false,
    var barcodeBitmap: Bitmap? = null,
    val promoCodeId: String? = null,
    val promoCodeCategories: List<PromoCodeCategory>? = null
) : Parcelable {

    /**
     * Divides by 100 to turn kops into whole units, e.g. 1999 becomes 19.99f; a null priceKops
     * gives null rather than zero.
     */
    fun getPrice(): Float? {
        return priceKops?.let { it.toFloat() / 100 }
    }
    
    fun isActive(): Boolean {
        return isValidDate() && !used
    }

    fun isInActive(): Boolean {
        return !isActive()
    }

    /**
     * Converts the epoch-millisecond expiry to a date in the default time zone and compares dates
     * only, so a code expiring at any time today still counts as valid; an expireDate of 0L, the
     * default, always counts as valid.
     */
    fun isValidDate(): Boolean {
        val date = DateTime(expireDate).toLocalDate()
        val now = LocalDate.now()

        return (date.isAfter(now) || date.isEqual(now) || expireDate == 0L)
    }
    
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uniqueKey)
        dest.writeString(id)
        dest.writeString(barcode)
        dest.writeString(logo)
        dest.writeLong(expireDate)
        dest.writeString(description)
        dest.writeString(customerName)
        dest.writeString(name)
        dest.writeString(bannerImage)
        dest.writeInt(priority)
        dest.writeString(externalLink)
        // Each nullable field is preceded by a 0/1 flag that createFromParcel checks before
        // reading the value; the type itself is written by PromoCodeType as its constant name.
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            type.writeToParcel(dest, flags)
        }
        if (priceKops == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(priceKops)
        }
        dest.writeInt(if (used) 1 else 0)
        // writeParcelable records the bitmap's class, so the reader has to pass a class loader,
        // here this model's.
        dest.writeParcelable(barcodeBitmap, flags)
        dest.writeString(promoCodeId)
        // Categories are written inline as flag, count, then each category's own fields, with no
        // per-item class name, so the reader must call PromoCodeCategory.CREATOR directly.
        if (promoCodeCategories == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(promoCodeCategories.size)
            promoCodeCategories.forEach { category ->
                category.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromoCodeModel> = object : Parcelable.Creator<PromoCodeModel> {
            override fun createFromParcel(parcel: Parcel): PromoCodeModel {
                return PromoCodeModel(
                    parcel.readString(), // uniqueKey
                    parcel.readString(), // id
                    parcel.readString(), // barcode
                    parcel.readString(), // logo
                    parcel.readLong(), // expireDate
                    parcel.readString(), // description
                    parcel.readString(), // customerName
                    parcel.readString(), // name
                    parcel.readString(), // bannerImage
                    parcel.readInt(), // priority
                    parcel.readString(), // externalLink
                    if (parcel.readInt() == 0) null else PromoCodeType.CREATOR.createFromParcel(parcel), // type
                    if (parcel.readInt() == 0) null else parcel.readLong(), // priceKops
                    parcel.readInt() != 0, // used
                    parcel.readParcelable(PromoCodeModel::class.java.classLoader), // barcodeBitmap
                    parcel.readString(), // promoCodeId
                    if (parcel.readInt() == 0) null else {
                        // This count sizes both the list and the loop, and it has to be read from
                        // the position where writeToParcel wrote promoCodeCategories.size.
                        val size = parcel.readInt()
                        ArrayList<PromoCodeCategory>(size).apply {
                            repeat(size) {
                                add(PromoCodeCategory.CREATOR.createFromParcel(parcel))
                            }
                        }
                    } // categories
                )
            }

            override fun newArray(size: Int): Array<PromoCodeModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
