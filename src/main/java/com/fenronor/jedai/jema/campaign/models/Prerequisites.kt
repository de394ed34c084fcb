/*
 * Serializable holder for an optional list of metric strings, left null when the input omits it.
 */
package com.fenronor.jedai.jema.campaign.models

import kotlinx.serialization.Serializable

@Serializable
data class Prerequisites(
    val metrics: List<String>? = null
)
