/*
 * A Parcelable extra that carries a notification's channel, campaign, creation time and timeout to
 * DismissReceiver inside an Intent.
 */
package com.fenronor.jedai.ui.notifications

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
internal data class DismissNotificationExtraModel(
    val channelId: String,
    val campaignId: String,
    val creationTimestamp: Long,
    val timeout: Long,
) : Parcelable
