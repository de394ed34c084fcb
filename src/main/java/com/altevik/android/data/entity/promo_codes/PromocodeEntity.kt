/*
 * Promo code record that Gson fills from JSON and Realm stores as a top-level object keyed by
 * uniqueKey. Each field maps to the JSON key in its annotation, and categories are kept as
 * embedded objects. The no-argument constructor serves Realm and Gson, and the full constructor
 * sets every field at once. uniqueKey is built from id and promoCodeId only by
 * regenerateUniqueKey, so after either changes it stays stale until that method runs.
 */
package com.altevik.android.data.entity.promo_codes

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass(embedded = false)
open class PromocodeEntity() : RealmModel {
    /**
     * Realm primary key: for id "42" and promoCodeId "7", regenerateUniqueKey gives "42_7", and a
     * null part becomes the text "null", as in "null_7".
     */
    @PrimaryKey
    var uniqueKey: String? = null
    @SerializedName("id")
    var id: String? = null
    @SerializedName("barcode")
    var barcode: String? = null
    @SerializedName("logo")
    var logo: String? = null
    /**
     * Stays 0 when the JSON omits expireDate, because the no-argument constructor sets that
     * default.
     */
    @SerializedName("expireDate")
    var expireDate: Long = 0L
    @SerializedName("description")
    var description: String? = null
    @SerializedName("customerName")
    var customerName: String? = null
    @SerializedName("name")
    var name: String? = null
    @SerializedName("bannerLogo")
    var bannerLogo: String? = null
    @SerializedName("externalLink")
    var externalLink: String? = null
    @SerializedName("priority")
    var priority: Int = 0
    @SerializedName("type")
    var type: String? = null
    @SerializedName("used")
    var used: Boolean = false
    @SerializedName("price")
    var price: Long? = null
    @SerializedName("promoCodeId")
    var promoCodeId: String? = null
    @SerializedName("categories")
    var promoCodeCategories: RealmList<PromoCodeCategoryEntity>? = null

    constructor(
        uniqueKey: String,
        id: String?,
        barcode: String?,
        logo: String?,
        expireDate: Long,
        description: String?,
        customerName: String?,
        name: String?,
        bannerLogo: String?,
        externalLink: String?,
        priority: Int,
        type: String?,
        used: Boolean,
        price: Long?,
        promoCodeId: String?,
        promoCodeCategories: RealmList<PromoCodeCategoryEntity>?
    ) : this() {
        // This constructor's uniqueKey parameter is non-null, unlike the field, so objects built
        // here always start with a key.
        this.uniqueKey = uniqueKey
        this.id = id
        this.barcode = barcode
        this.logo = logo
        this.expireDate = expireDate
        this.description = description
        this.customerName = customerName
        this.name = name
        this.bannerLogo = bannerLogo
        this.externalLink = externalLink
        this.priority = priority
        this.type = type
        this.used = used
        this.price = price
        this.promoCodeId = promoCodeId
        this.promoCodeCategories = promoCodeCategories
    }

    // Unique key is built from the entity id and the promo code id
    fun regenerateUniqueKey() { uniqueKey = id + "_" + promoCodeId }
}
