/*
 * Parcelable wrapper for a campaign identifier so it can travel in navigation arguments or
 * bundles.
 */
package com.fenronor.jedai.debugging.jema_debug.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ArgsCampaignId(val id: String) : Parcelable
