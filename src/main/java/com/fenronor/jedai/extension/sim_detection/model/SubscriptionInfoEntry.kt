package com.fenronor.jedai.extension.sim_detection.model

/** Holds subscription info as stored in the database. */
data class SubscriptionInfoEntry(
    val subId: Int,
    val operatorName: String?,
    val isActive: Boolean,
    val lastUpdateTs: Long,
    val rawJson: String?
)
