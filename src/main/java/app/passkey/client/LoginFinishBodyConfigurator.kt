/*
 * Fills a request body with the login finish request as JSON, giving LoginFinishRequest as the
 * explicit type for serialization.
 */
package app.passkey.client

import io.privonor.johttp.Request.BodyBuilder
import io.privonor.passkey.api.LoginFinishRequest

@PublishedApi
internal class LoginFinishBodyConfigurator(
    private val request: LoginFinishRequest,
) : Function1<BodyBuilder, Unit> {
    override fun invoke(builder: BodyBuilder) {
        builder.json(request, LoginFinishRequest::class.java)
    }
}
