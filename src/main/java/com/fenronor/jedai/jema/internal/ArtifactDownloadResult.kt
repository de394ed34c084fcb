/*
 * Pairs a download status with the manifest campaign it belongs to.
 */
package com.fenronor.jedai.jema.internal

import com.fenronor.jedai.jema.campaign.models.ManifestCampaign

internal data class ArtifactDownloadResult(
    val status: ArtifactDownloadStatus,
    val campaign: ManifestCampaign
)
