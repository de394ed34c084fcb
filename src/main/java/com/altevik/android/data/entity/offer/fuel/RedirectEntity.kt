/*
 * A Realm-stored Gson model that holds an optional redirect target read from the JSON key value.
 */
package com.altevik.android.data.entity.offer.fuel

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class RedirectEntity(
    @SerializedName("value")
    var value: RedirectValueEntity? = null
) : RealmObject()
