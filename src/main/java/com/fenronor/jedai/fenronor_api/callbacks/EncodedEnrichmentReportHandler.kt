/*
 * Declares a callback that receives string keys mapped to lists of doubles.
 */
package com.fenronor.jedai.fenronor_api.callbacks

public interface EncodedEnrichmentReportHandler {
    public fun onEncodedEnrichment(payload: Map<String, List<Double>>)
}
