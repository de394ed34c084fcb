/*
 * Fills a request body with the login start request as JSON, giving LoginStartRequest as the
 * explicit type for serialization.
 */
package app.passkey.client

import io.privonor.johttp.Request.BodyBuilder
import io.privonor.passkey.api.LoginStartRequest

@PublishedApi
internal class LoginStartBodyConfigurator(
    private val request: LoginStartRequest
) : Function1<BodyBuilder, Unit> {
    override fun invoke(builder: BodyBuilder) {
        builder.json(request, LoginStartRequest::class.java)
    }
}
