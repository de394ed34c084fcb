/*
 * Holds donation flags and texts, all nullable: title and message pairs for confirmation, success,
 * older-than-24h and already-done cases, plus an image URL.
 */
package com.altevik.android.domain.model.charity

data class PulstroneDonationsModel(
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
    val imageUrl:String?
)
