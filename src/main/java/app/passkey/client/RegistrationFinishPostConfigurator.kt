/*
 * Configures the registration finish POST by setting the JSON body from the request, then applying
 * the supplied configurator to the same builder. The body is always set before that configurator
 * runs.
 */
package app.passkey.client

import io.privonor.johttp.Request.PostBuilder
import io.privonor.passkey.api.RegistrationFinishRequest

@PublishedApi
internal class RegistrationFinishPostConfigurator(
    private val configurator: NoOpRegistrationFinishPostConfigurator,
    private val request: RegistrationFinishRequest
) : Function1<PostBuilder, Unit> {
    override fun invoke(builder: PostBuilder) {
        builder.body(RegistrationFinishBodyConfigurator(request))
        configurator(builder)
    }
}
