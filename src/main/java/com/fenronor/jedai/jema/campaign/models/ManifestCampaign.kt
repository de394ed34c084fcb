/*
 * Holds the metadata of one campaign manifest as a kotlinx.serialization data class.
 */
package com.fenronor.jedai.jema.campaign.models

import kotlinx.serialization.Serializable

/**
 * Only featuresSet has a default, so decoding fails when any other field is absent from the input.
 */
@Serializable
data class ManifestCampaign(
    val identifier: String,
    val title: String,
    val creationDate: String,
    val modificationDate: String,
    val version: Int,
    val url: String,
    val etag: String,
    val featuresSet: List<String>? = null
)
