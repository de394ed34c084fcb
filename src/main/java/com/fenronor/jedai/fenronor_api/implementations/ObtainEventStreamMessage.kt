package com.fenronor.jedai.fenronor_api.implementations

/**
 * Returns fixed label text only and performs no stream operation itself.
 */
internal object FenronorActiveImplObtainEventStream1 : (() -> String) {
    override fun invoke(): String = "obtainEventStream:"
}
