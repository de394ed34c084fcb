package com.fenronor.jedai.fenronor_api.implementations

/**
 * Returns fixed label text only; ShareAction starts the share flow.
 */
internal object ShareMessage : (() -> String) {
    override fun invoke(): String = "share:"
}
