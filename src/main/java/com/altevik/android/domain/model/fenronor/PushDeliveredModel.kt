package com.altevik.android.domain.model.fenronor

data class PushDeliveredModel(
    val notificationId: String? = null,
    val notificationDate: String? = null,
    val campaignTarget: String? = null,
    val stringValue: String? = null,
    val notificationTitle: String? = null,
    val notificationText: String? = null,
    val notificationImageUrl: String? = null,
    val notificationTypeSection: String? = null,
    val notificationTypeSectionExtraData: String? = null
)
