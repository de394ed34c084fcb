/*
 * Fills a request body with the registration start request as JSON, giving
 * RegistrationStartRequest as the explicit type for serialization.
 */
package app.passkey.client

import io.privonor.johttp.Request.BodyBuilder
import io.privonor.passkey.api.RegistrationStartRequest

@PublishedApi
internal class RegistrationStartBodyConfigurator(
    private val request: RegistrationStartRequest
) : Function1<BodyBuilder, Unit> {
    override fun invoke(builder: BodyBuilder) {
        builder.json(request, RegistrationStartRequest::class.java)
    }
}
