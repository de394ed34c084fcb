/*
 * Serializable asset record holding a name, a type and an md5 string.
 */
package com.fenronor.jedai.jema.campaign.models

import kotlinx.serialization.Serializable

@Serializable
data class Asset(
    val name: String,
    val type: String,
    val md5: String,
) {
    /**
     * Empty companion, so extension functions can target Asset.Companion.
     */
    companion object
}
