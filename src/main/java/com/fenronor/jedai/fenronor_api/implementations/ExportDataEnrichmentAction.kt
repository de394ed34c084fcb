/*
 * Exports a microsegment snapshot for the requested metrics, keeps each key, and replaces each
 * value with the second part of its toValue result.
 */
package com.fenronor.jedai.fenronor_api.implementations

import com.fenronor.jedai.fenronor_api.utils.toValue
import com.fenronor.jedai.core.api.JedAI

internal class ExportDataEnrichmentAction(private val requestedMetrics: List<String>?) : () -> Map<String, Any>? {
    override fun invoke():Map<String, Any>? {
        // Null comes back when there is no JedAI instance or no snapshot, and the cast to Map is
        // unchecked.
        @Suppress("UNCHECKED_CAST")
        return JedAI.getInstance()?.exportMicrosegmentsSnapshot(requestedMetrics)?.map { pair -> pair.key to pair.value.toValue().second }?.toMap() as Map<String, Any>?
    }
}
