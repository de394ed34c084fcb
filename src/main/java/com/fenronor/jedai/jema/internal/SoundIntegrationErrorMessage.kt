/*
 * Wraps a prebuilt notification sound error text for the integration logger.
 */
package com.fenronor.jedai.jema.internal

class SoundIntegrationErrorMessage(
    private val message: String
) : (() -> String) {

    override fun invoke(): String {
        return message
    }
}
