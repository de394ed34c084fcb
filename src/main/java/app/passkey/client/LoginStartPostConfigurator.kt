/*
 * Configures the login start POST by setting the JSON body first, then running the supplied
 * configurator. NoOpLoginStartPostConfigurator adds nothing to the builder.
 */
package app.passkey.client

import io.privonor.johttp.Request.PostBuilder
import io.privonor.passkey.api.LoginStartRequest

@PublishedApi
internal class LoginStartPostConfigurator(
    private val configurator: NoOpLoginStartPostConfigurator,
    private val request: LoginStartRequest
) : Function1<PostBuilder, Unit> {
    override fun invoke(builder: PostBuilder) {
        builder.body(LoginStartBodyConfigurator(request))
        configurator(builder)
    }
}
