package com.fenronor.jedai.fenronor_api.implementations

/**
 * Returns fixed label text only; FenronorActiveImplShare2 starts the share flow.
 */
internal object FenronorActiveImplShare1 : (() -> String) {
    override fun invoke(): String = "share:"
}
