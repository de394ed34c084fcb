/*
 * Returns the error text given at construction, unchanged on every call.
 */
package com.fenronor.jedai.fenronor_api.implementations

internal class SendUserInteractionEventErrorMessage(private val errorMessage: String) : (() -> String) {
    override fun invoke(): String = errorMessage
}
