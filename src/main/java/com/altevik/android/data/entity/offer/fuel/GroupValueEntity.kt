/*
 * Holds a group's content: a Realm list of items and an optional list block, each null when
 * missing from the JSON.
 */
package com.altevik.android.data.entity.offer.fuel

import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject

open class GroupValueEntity(

    @SerializedName("items")
    /*
     * Item objects array.
     */
    var items: RealmList<ItemEntity>? = null,

    @SerializedName("list")
    var list: ListEntity? = null) : RealmObject() {
}
