/*
 * One item in a group, with two circle colors and its text content; Realm needs the class open and
 * the null defaults.
 */
package com.altevik.android.data.entity.offer.fuel

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class ItemEntity(

    @SerializedName("circleColor")
    var circleColor: String? = null,

    @SerializedName("secondaryCircleColor")
    var secondaryCircleColor: String? = null,

    @SerializedName("value")
    var value: ItemValueEntity? = null) : RealmObject() {
}
