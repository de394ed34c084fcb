package com.fenronor.jedai.fenronor_api.implementations

/**
 * Returns fixed label text only; GetVersionAction reads the real version.
 */
internal object GetVersionMessage : (() -> String) {
    override fun invoke(): String = "getVersion:"
}
