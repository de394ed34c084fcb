/*
 * Handles a failed login finish call by logging a warning tagged LoginTag and Tag that carries the
 * error, then passing the same HttpError to the callback.
 */
package app.passkey.client

import io.privonor.johttp.HttpError
import auth.LoginFinishErrorCallback
import logging.LoginTag
import logging.Tag

@PublishedApi
internal class LoginFinishErrorHandler(
    val client: PasskeyClient,
    val callback: LoginFinishErrorCallback
) : Function1<HttpError, Unit> {
    override fun invoke(httpError: HttpError) {
        val currentClient = client
        // Every step of the chain is null-safe, so with no logger nothing is logged, but the
        // callback below still runs.
        currentClient.logger?.warn("Login finish failed")?.withTag(LoginTag, Tag)?.withError(httpError)?.log()
        val currentCallback = callback
        currentCallback(httpError)
    }
}
