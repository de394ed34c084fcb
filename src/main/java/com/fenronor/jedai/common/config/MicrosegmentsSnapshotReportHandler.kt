/*
 * Callback contract receiving microsegment snapshot payloads as VariantValues keyed by string, and
 * encoded-enrichment payloads as lists of doubles.
 */
package com.fenronor.jedai.common.config

interface MicrosegmentsSnapshotReportHandler {
    fun onReport(payload: Map<String, VariantValue>)
    fun onEncodedEnrichmentReport(payload: Map<String, List<Double>>)
}
