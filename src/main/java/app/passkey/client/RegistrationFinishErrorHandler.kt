/*
 * Handles a failed registration finish call by logging a warning tagged RegistrationTag and Tag
 * with the error attached. It then forwards the same HttpError to the callback.
 */
package app.passkey.client

import io.privonor.johttp.HttpError
import auth.RegistrationFinishErrorCallback
import logging.RegistrationTag
import logging.Tag

@PublishedApi
internal class RegistrationFinishErrorHandler(
    val client: PasskeyClient,
    val callback: RegistrationFinishErrorCallback
) : Function1<HttpError, Unit> {
    override fun invoke(httpError: HttpError) {
        val currentClient = client
        // Each step of the chain is null-safe, so with no logger only the logging is skipped; the
        // callback still receives the error.
        currentClient.logger?.warn("Registration finish failed")?.withTag(RegistrationTag, Tag)
            ?.withError(httpError)?.log()
        val currentCallback = callback
        currentCallback(httpError)
    }
}
