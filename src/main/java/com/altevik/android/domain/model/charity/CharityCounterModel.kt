package com.altevik.android.domain.model.charity

/**
 * A charity counter shown on the main screen: money and goods collected against their targets, and
 * the user's own donation. showLength and animationLength are the slide times in milliseconds, 0
 * when the server gave none; date is the update time already formatted for display.
 */
data class CharityCounterModel(
    val id: Int,
    val title: String?,
    val title2: String?,
    val myDonation: Int,
    val showLength: Long,
    val animationLength: Int,
    val description: String?,
    val date: String?,
    val moneyCollected: Long,
    val moneyTarget: Long,
    val stuffCollected: Long,
    val stuffTarget: Long,
    val rateCollected: Long,
    val ratePersonMoneyCollected: Long,
    val personMoneyCollected: Int,
    val sectionType: String?,
    val sectionExtraData: String?
)
