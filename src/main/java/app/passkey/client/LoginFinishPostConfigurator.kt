/*
 * Configures the login finish POST by setting the JSON body from the request, then applying the
 * supplied configurator to the same builder. With NoOpPostConfigurator that second step changes
 * nothing.
 */
package app.passkey.client

import io.privonor.johttp.Request.PostBuilder
import io.privonor.passkey.api.LoginFinishRequest

@PublishedApi
internal class LoginFinishPostConfigurator(
    private val noOpConfigurator: NoOpPostConfigurator,
    private val request: LoginFinishRequest
) : Function1<PostBuilder, Unit> {
    override fun invoke(builder: PostBuilder) {
        builder.body(LoginFinishBodyConfigurator(request))
        noOpConfigurator(builder)
    }
}
