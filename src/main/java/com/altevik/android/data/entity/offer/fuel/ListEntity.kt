/*
 * A list block with two colors and its entries; every field defaults to null, which gives Realm a
 * no-argument constructor.
 */
package com.altevik.android.data.entity.offer.fuel

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class ListEntity(

    @SerializedName("color")
    var color: String? = null,

    @SerializedName("secondaryColor")
    var secondaryColor: String? = null,

    @SerializedName("value")
    var value: ListValueEntity? = null) : RealmObject() {
}
