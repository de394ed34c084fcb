/*
 * Carries a delivered push notification's identifier, date, campaign target, title, text, image
 * URL and section data as Gson-mapped strings. Every parameter is nullable and defaults to null,
 * so JSON that lacks a key still maps, and Kotlin also generates a no-argument constructor.
 */
package com.altevik.android.data.fenronor.models

import com.google.gson.annotations.SerializedName

data class PushDeliveredBean(
    @SerializedName("notificationId") val notificationId: String? = null,
    @SerializedName("notificationDate") val notificationDate: String? = null,
    @SerializedName("campaignTarget") val campaignTarget: String? = null,
    @SerializedName("stringValue") val stringValue: String? = null,
    @SerializedName("notificationTitle") val notificationTitle: String? = null,
    @SerializedName("notificationText") val notificationText: String? = null,
    @SerializedName("notificationImageUrl") val notificationImageUrl: String? = null,
    @SerializedName("notificationTypeSection") val notificationTypeSection: String? = null,
    @SerializedName("notificationTypeSectionExtraData") val notificationTypeSectionExtraData: String? = null,
) {
    /**
     * Lists all nine fields in declaration order, so any field left null appears as the text null.
     */
    override fun toString(): String {
        return "PushDeliveredBean(notificationId=$notificationId, notificationDate=$notificationDate, campaignTarget=$campaignTarget, stringValue=$stringValue, notificationTitle=$notificationTitle, notificationText=$notificationText, notificationImageUrl=$notificationImageUrl, notificationTypeSection=$notificationTypeSection, notificationTypeSectionExtraData=$notificationTypeSectionExtraData)"
    }
}
