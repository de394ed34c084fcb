/*
 * Serializable manifest: the campaigns list is required, and the other two fields default to null
 * when missing from the input.
 */
package com.fenronor.jedai.jema.campaign.models

import kotlinx.serialization.Serializable

@Serializable
internal data class Manifest(
    val campaigns: List<ManifestCampaign>,
    val notificationsQuotas: List<NotificationQuota>? = null,
    val bestMomentFreqLimitation: Long? = null
)
