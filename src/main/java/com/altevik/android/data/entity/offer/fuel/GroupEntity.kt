/*
 * Holds a group's two background colors and its nested content, read from JSON by Gson and stored
 * by Realm.
 */
package com.altevik.android.data.entity.offer.fuel

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class GroupEntity(

    @SerializedName("backgroundColor")
    var backgroundColor: String? = null,

    @SerializedName("secondaryBackgroundColor")
    var secondaryBackgroundColor: String? = null,

    @SerializedName("value")
    var value: GroupValueEntity? = null) : RealmObject() {
}
