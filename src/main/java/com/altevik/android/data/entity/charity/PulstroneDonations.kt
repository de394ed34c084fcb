/*
 * Carries two nullable status flags, a title and message for confirmation, success and each
 * flagged case, plus an image URL.
 */
package com.altevik.android.data.entity.charity

/**
 * No field has a SerializedName, so if Gson reads this, JSON keys must equal the property names.
 */
data class PulstroneDonations(
    val olderThan24h: Boolean?,
    val donationAlreadyDone: Boolean?,
    val confirmationTitle: String?,
    val confirmationMessage: String?,
    val successTitle: String?,
    val successMessage: String?,
    val olderThan24hTitle: String?,
    val olderThan24hMessage: String?,
    val donationAlreadyDoneTitle: String?,
    val donationAlreadyDoneMessage: String?,
    val imageUrl: String?
)
