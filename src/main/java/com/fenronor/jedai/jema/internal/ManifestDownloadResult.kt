/*
 * Carries a download status with an optional manifest payload and eTag.
 */
package com.fenronor.jedai.jema.internal

internal data class ManifestDownloadResult(
    val status: ArtifactDownloadStatus,
    val manifestPayloadString: String?,
    val currentManifestEtag: String?
)
