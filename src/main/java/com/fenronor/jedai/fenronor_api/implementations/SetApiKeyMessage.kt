/*
 * Builds "setApiKey: " followed by the key exactly as passed in.
 */
package com.fenronor.jedai.fenronor_api.implementations

internal class SetApiKeyMessage(private val apiKey: String) : (() -> String) {
    override fun invoke(): String = "setApiKey: $apiKey"
}
