/*
 * Function0 that formats a subscribe failure on invoke; a null error message prints as null.
 */
package com.fenronor.jedai.core.internal

internal class SubscribeFailureMessage(
    private val error: Throwable
) : Function0<Any> {

    override fun invoke() = "Failed to subscribe to jedai topic - ${error.message}"

}
