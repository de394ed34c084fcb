/*
 * Holds one piece of display text with its primary and secondary text and background colors,
 * parsed from JSON by Gson and stored by Realm.
 */
package com.altevik.android.data.entity.offer.fuel

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * Every field is a nullable string, so a key missing from the JSON stays null.
 */
open class TextValueEntity(
    @SerializedName("backgroundColor")
    var backgroundColor: String? = null,
    @SerializedName("color")
    var color: String? = null,
    @SerializedName("secondaryBackgroundColor")
    var secondaryBackgroundColor: String? = null,
    @SerializedName("secondaryColor")
    var secondaryColor: String? = null,
    @SerializedName("value")
    var value: String? = null
) : RealmObject()
