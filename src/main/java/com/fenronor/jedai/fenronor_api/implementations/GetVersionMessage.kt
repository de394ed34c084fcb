package com.fenronor.jedai.fenronor_api.implementations

/**
 * Returns fixed label text only; FenronorActiveImplGetVersion2 reads the real version.
 */
internal object FenronorActiveImplGetVersion1 : (() -> String) {
    override fun invoke(): String = "getVersion:"
}
