/*
 * Holds one artifact's identifier with a boolean success flag.
 */
package com.fenronor.jedai.jema.internal

internal data class Artifact(
    val identifier: String,
    val success: Boolean
)
