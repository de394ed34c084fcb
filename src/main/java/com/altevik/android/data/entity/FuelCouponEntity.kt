/*
 * Fuel coupon that Gson fills from JSON and Realm stores, holding type, liters, expiry and visual
 * settings.
 */
package com.altevik.android.data.entity

import com.google.gson.annotations.SerializedName
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class FuelCouponEntity : RealmModel {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("typeFuel")
    var type: String? = null

    @SerializedName("liters")
    var volume: Float = 0f

    @SerializedName("dateTo")
    var expireDate: Long = 0
    /**
     * Realm keys these records by position, not by id.
     */
    @PrimaryKey
    var position: Int = 0

    @SerializedName("visualSettings")
    var visualSettings: VisualSettingsEntity? = null
}
