/*
 * Holds a named page with its start time and identifier.
 */
package com.fenronor.jedai.core.internal

internal data class Page(
    private val name: String,
    val startTime: Long,
    val identifier: String
)
