/*
 * Holds an item's texts (amount, clarification, currency, description and title), each as a
 * TextValueEntity; any key missing from the JSON leaves its field null.
 */
package com.altevik.android.data.entity.offer.fuel

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class ItemValueEntity(

    @SerializedName("amount")
    var amount: TextValueEntity? = null,

    @SerializedName("clarification")
    var clarification: TextValueEntity? = null,

    @SerializedName("currency")
    var currency: TextValueEntity? = null,

    @SerializedName("description")
    var description: TextValueEntity? = null,

    @SerializedName("title")
    var title: TextValueEntity? = null) : RealmObject() {
}
