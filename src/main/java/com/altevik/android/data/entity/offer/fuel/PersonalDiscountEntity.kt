/*
 * One personal discount, with two background colors and a ValueEntity payload, mapped from JSON by
 * Gson and persisted through Realm.
 */
package com.altevik.android.data.entity.offer.fuel

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class PersonalDiscountEntity(

    @SerializedName("backgroundColor")
    var backgroundColor: String? = null,

    @SerializedName("secondaryBackgroundColor")
    var secondaryBackgroundColor: String? = null,

    @SerializedName("value")
    var value: ValueEntity? = null) : RealmObject() {
}
