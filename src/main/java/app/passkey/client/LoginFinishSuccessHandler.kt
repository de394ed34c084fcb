/*
 * Handles a successful login finish call by tracing it when a logger exists. It then reads the
 * body as LoginFinishResponse and gives the callback a LoginFinish built from its message and
 * publisherUserId.
 */
package app.passkey.client

import io.privonor.johttp.Response
import io.privonor.passkey.LoginFinish
import io.privonor.passkey.api.LoginFinishResponse
import auth.LoginFinishCallback
import logging.LoginTag
import logging.Tag

@PublishedApi
internal class LoginFinishSuccessHandler(
    val client: PasskeyClient,
    val callback: LoginFinishCallback
) : Function1<Response, Unit> {
    override fun invoke(response: Response) {
        val currentClient = client
        currentClient.logger?.trace("Successfully called login finish")?.withTag(LoginTag, Tag)?.log()
        // An unchecked cast: any other body type throws ClassCastException here, and the callback
        // is never called.
        val value = response.body as LoginFinishResponse
        val currentCallback = callback
        currentCallback(LoginFinish(value.message, value.publisherUserId))
    }
}
