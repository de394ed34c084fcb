/*
 * Serializable event record: a required identifier and an optional string parameter map that
 * defaults to null.
 */
package com.fenronor.jedai.jema.campaign.models

import kotlinx.serialization.Serializable

@Serializable
data class ApplicationEventInfo(
    val identifier: String,
    val parameters: HashMap<String, String>? = null
)
