/*
 * Promo code category that Gson fills from JSON and that Realm stores only inside its parent promo
 * code, never as a standalone object.
 */
package com.altevik.android.data.entity.promo_codes

import com.google.gson.annotations.SerializedName
import io.realm.RealmModel
import io.realm.annotations.RealmClass

@RealmClass(embedded = true)
open class PromoCodeCategoryEntity : RealmModel {
    @SerializedName("code")
    var code: String? = null
    @SerializedName("name")
    var name: String? = null
    @SerializedName("priority")
    var priority: Int? = null
}
