/*
 * A Realm-stored redirect target parsed by Gson: a section type, a URL and extra data, all as
 * nullable strings.
 */
package com.altevik.android.data.entity.offer.fuel

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class RedirectValueEntity(
    @SerializedName("typeSection")
    var typeSection: String? = null,
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("extraData")
    var extraData: String? = null
) : RealmObject()
