/*
 * Pairs a possibly absent manifest with an artifact download status.
 */
package com.fenronor.jedai.jema.internal

import com.fenronor.jedai.jema.campaign.models.Manifest

internal data class ManifestDelivery(val manifest: Manifest?, val status: ArtifactDownloadStatus)
