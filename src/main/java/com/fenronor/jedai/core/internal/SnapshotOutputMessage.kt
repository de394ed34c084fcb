/*
 * Wraps a snapshot map and, when invoked, returns text giving its entry count and payload.
 */
package com.fenronor.jedai.core.internal

import com.fenronor.jedai.common.config.VariantValue

internal class SnapshotOutputMessage(private val msReportSnapshot: Map<String, VariantValue>) : () -> Any? {
    override fun invoke() = "output snapshot size ${msReportSnapshot.size} payload: $msReportSnapshot"
}
