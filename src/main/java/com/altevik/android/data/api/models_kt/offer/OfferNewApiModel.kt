/*
 * Holds one offer as read from JSON by Gson, where each property is filled from the JSON key named
 * in its SerializedName annotation. Keys the JSON leaves out keep the default value given in the
 * constructor. Scalar fields are mostly nullable and default to null.
 */
package com.altevik.android.data.api.models_kt.offer

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also gives the class a no-argument constructor that
 * Gson can call. The JSON key "showChatBots" fills chatBotsOn, which is true when absent. A
 * missing order becomes Int.MAX_VALUE and a missing dateFinish becomes Long.MAX_VALUE. The four
 * lists start empty rather than null.
 */
data class OfferNewApiModel(
    @SerializedName("id") var id: String? = null,
    @SerializedName("type") var type: Int? = null,
    @SerializedName("reward") var reward: String? = null,
    @SerializedName("rewardType") var rewardType: String? = null,
    @SerializedName("header") var header: String? = null,
    @SerializedName("relatedUrl") var relatedUrl: String? = null,
    @SerializedName("privateOffer") var privateOffer: Boolean? = null,
    @SerializedName("digestOffer") var digestOffer: Boolean? = null,
    @SerializedName("showChatBots") var chatBotsOn: Boolean? = true,
    @SerializedName("activated") var activated: Boolean? = null,
    @SerializedName("extended") var extended: Boolean? = null,
    @SerializedName("order") var order : Int = Int.MAX_VALUE,

    @SerializedName("name") var name: String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("additionalDescription") var additionalDescription: String? = null,

    @SerializedName("dateStart") var dateStart: Long? = null,
    @SerializedName("dateFinish") var dateFinish: Long = Long.MAX_VALUE,

    @SerializedName("partnerIds") var partnerIds: ArrayList<String> = ArrayList(),
    @SerializedName("images") var images: ArrayList<Images> = ArrayList(),
    @SerializedName("buttons") var buttons: ArrayList<Buttons> = ArrayList(),
    @SerializedName("timers") var timers: ArrayList<Timers> = ArrayList(),

    @SerializedName("acceptanceEnabled") var acceptanceEnabled: Boolean? = null,
    @SerializedName("accepted") var accepted: Boolean? = null,

    @SerializedName("acceptedDate") var acceptedDate: Long? = null
)
