/*
 * Pairs a date key with its maxActiveSims count.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen.tools_analytics

internal data class SimDetectionEntry(
    val dateKey: String,
    val maxActiveSims: Int
)
