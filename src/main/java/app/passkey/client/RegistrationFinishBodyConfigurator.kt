/*
 * Fills a request body with the registration finish request as JSON, giving
 * RegistrationFinishRequest as the explicit type for serialization.
 */
package app.passkey.client

import io.privonor.johttp.Request.BodyBuilder
import io.privonor.passkey.api.RegistrationFinishRequest

@PublishedApi
internal class RegistrationFinishBodyConfigurator(
    val request: RegistrationFinishRequest,
) : Function1<BodyBuilder, Unit> {
    override fun invoke(builder: BodyBuilder) {
        builder.json(request, RegistrationFinishRequest::class.java)
    }
}
