package com.fenronor.jedai.fenronor_api.implementations

/**
 * Returns fixed label text only; FenronorActiveImplRequestEncodedEnrichment2 makes the actual
 * request.
 */
internal object FenronorActiveImplRequestEncodedEnrichment1 : (() -> String) {
    override fun invoke(): String = "requestEncodedEnrichment:"
}
