/*
 * Handles a successful registration finish call by tracing it when a logger exists. It then casts
 * the body to RegisterFinishResponse and passes only its message to the callback.
 */
package app.passkey.client

import io.privonor.johttp.Response
import io.privonor.passkey.api.RegisterFinishResponse
import auth.RegistrationFinishCallback
import logging.RegistrationTag
import logging.Tag

@PublishedApi
internal class RegistrationFinishSuccessHandler(
    val client: PasskeyClient,
    val callback: RegistrationFinishCallback
) : Function1<Response, Unit> {
    override fun invoke(response: Response) {
        val currentClient = client
        currentClient.logger?.trace("Successfully called registration finish")
            ?.withTag(RegistrationTag, Tag)?.log()
        val body = response.body
        val currentCallback = callback
        // The cast throws ClassCastException if the body has any other type, so the callback is
        // not called in that case.
        currentCallback((body as RegisterFinishResponse).message)
    }
}
