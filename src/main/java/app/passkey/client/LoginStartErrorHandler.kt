/*
 * Handles a failed login start call by logging a warning tagged LoginTag and Tag with the error
 * attached. It then forwards the same HttpError unchanged to the callback.
 */
package app.passkey.client

import io.privonor.johttp.HttpError
import auth.LoginStartErrorCallback
import logging.LoginTag
import logging.Tag

@PublishedApi
internal class LoginStartErrorHandler(
    val client: PasskeyClient,
    val callback: LoginStartErrorCallback
) : Function1<HttpError, Unit> {
    override fun invoke(httpError: HttpError) {
        val currentClient = client
        // Each step of the chain is null-safe, so a client without a logger skips logging, yet the
        // callback still runs.
        currentClient.logger?.warn("Login start failed")?.withTag(LoginTag, Tag)?.withError(httpError)
            ?.log()
        val currentCallback = callback
        currentCallback(httpError)
    }
}
