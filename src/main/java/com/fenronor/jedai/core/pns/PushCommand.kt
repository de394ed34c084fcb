/*
 * Serializable push command with two versions, an enabled flag and a manifest; kotlinx
 * serialization uses only the primary constructor.
 */
package com.fenronor.jedai.core.pns

import kotlinx.serialization.Serializable

@Serializable
data class PushCommand(
    val version: String?,
    val version2: String?,
    val enabled: Boolean,
    val manifest: String?
    ) {

    // Builds a command that is enabled.
    constructor(version: String?, version2: String?, manifest: String?) : this(version, version2, true, manifest)
}
