/*
 * Holds a list block's entries as plain strings, which Realm stores as a list of primitives.
 */
package com.altevik.android.data.entity.offer.fuel

import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject

open class ListValueEntity(

    @SerializedName("listItems")
    /*
     * Items array.
     */
    var listItems: RealmList<String>? = null) : RealmObject() {
}
