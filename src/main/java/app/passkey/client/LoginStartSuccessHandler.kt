/*
 * Handles a successful login start call by tracing it when a logger exists. It then turns the
 * LoginStartResponse body into a LoginStartResult holding the unwrapped options value and the
 * sessionId.
 */
package app.passkey.client

import io.privonor.johttp.Response
import io.privonor.passkey.api.LoginStartResponse
import auth.LoginStartCallback
import auth.LoginStartResult
import logging.LoginTag
import logging.Tag

@PublishedApi
internal class LoginStartSuccessHandler(
    val client: PasskeyClient,
    val callback: LoginStartCallback
) : Function1<Response, Unit> {
    override fun invoke(response: Response) {
        val currentClient = client
        currentClient.logger?.trace("Successfully called login start")?.withTag(LoginTag, Tag)
            ?.log()
        val body = response.body
        val currentCallback = callback
        // The cast inside the first argument also smart-casts body, so sessionId is read without a
        // second cast. A body of any other type throws before the callback runs.
        currentCallback(
            LoginStartResult(
                (body as LoginStartResponse).options.value,
                body.sessionId
            )
        )
    }
}
