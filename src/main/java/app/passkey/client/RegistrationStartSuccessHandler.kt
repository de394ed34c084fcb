/*
 * Handles a successful registration start call by tracing it when a logger exists. It then builds
 * a RegistrationStartResult from the RegistrationStartResponse body and hands it to the callback.
 */
package app.passkey.client

import io.privonor.johttp.Response
import io.privonor.passkey.api.RegistrationStartResponse
import auth.RegistrationStartCallback
import auth.RegistrationStartResult
import logging.RegistrationTag
import logging.Tag

@PublishedApi
internal class RegistrationStartSuccessHandler(
    val client: PasskeyClient,
    val callback: RegistrationStartCallback
) : Function1<Response, Unit> {
    override fun invoke(response: Response) {
        val currentClient = client
        currentClient.logger?.trace("Successfully called registration start")
            ?.withTag(RegistrationTag, Tag)?.log()
        val body = response.body
        val currentCallback = callback
        // The cast in the first argument smart-casts body for the later fields, giving the order:
        // unwrapped options value, rewardsConnectId, sdkAppName, sessionId. Any other body type
        // throws before the callback runs.
        currentCallback(
            RegistrationStartResult(
                (body as RegistrationStartResponse).options.value,
                body.rewardsConnectId,
                body.sdkAppName,
                body.sessionId
            )
        )
    }
}
