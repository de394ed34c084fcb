package com.fenronor.jedai.fenronor_api.implementations

/**
 * Returns fixed label text only; RequestEncodedEnrichmentAction makes the actual
 * request.
 */
internal object RequestEncodedEnrichmentMessage : (() -> String) {
    override fun invoke(): String = "requestEncodedEnrichment:"
}
