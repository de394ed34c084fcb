/*
 * Exception for a bad or missing API key; its message adds the caller's details after fixed setup
 * guidance.
 */
package com.fenronor.jedai.fenronor_api.exceptions

import kotlin.text.trimMargin

internal class NoApiKeyException(private val details: String?) : Exception() {
    /**
     * A null details value appears as the text null on the last line.
     */
    override val message: String
        get() = """Invalid Fenronor API Key. Get your API key from your customer success manager.
          |Make sure you've added it as an FENRONOR_API_KEY meta-data in your app manifest file or use the setApiKey api.
          |$details""".trimMargin()
}
