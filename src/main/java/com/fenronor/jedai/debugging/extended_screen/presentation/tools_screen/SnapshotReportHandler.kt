/*
 * Adapts two plain callbacks to MicrosegmentsSnapshotReportHandler. Variant-value reports go to
 * the first callback and encoded enrichment reports go to the second, with each payload passed
 * through unchanged.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen

import com.fenronor.jedai.common.config.MicrosegmentsSnapshotReportHandler
import com.fenronor.jedai.common.config.VariantValue

class SnapshotReportHandler(
    private val handler: (Map<String,VariantValue>) -> Unit,
    private val encodedHandler: (Map<String,List<Double>>) -> Unit
) : MicrosegmentsSnapshotReportHandler {
    override fun onReport(payload: Map<String, VariantValue>)  = handler(payload)
    override fun onEncodedEnrichmentReport(payload: Map<String, List<Double>>){
        encodedHandler(payload)
    }
}
