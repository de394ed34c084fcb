/*
 * Wraps a snapshot map and, when invoked, returns text giving its entry count followed by its
 * contents.
 */
package com.fenronor.jedai.core.internal

import com.fenronor.jedai.common.config.VariantValue

internal class ApiSnapshotOutputMessage(private val snapshot: Map<String, VariantValue>) : () -> Any? {
    override fun invoke() = "api output snapshot size: ${snapshot.size}: $snapshot"
}
