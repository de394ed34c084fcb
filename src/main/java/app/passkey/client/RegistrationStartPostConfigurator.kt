/*
 * Configures the registration start POST by setting the JSON body first, then running the supplied
 * configurator. NoOpRegistrationStartPostConfigurator leaves the builder unchanged.
 */
package app.passkey.client

import io.privonor.johttp.Request.PostBuilder
import io.privonor.passkey.api.RegistrationStartRequest

@PublishedApi
internal class RegistrationStartPostConfigurator(
    private val configurator: NoOpRegistrationStartPostConfigurator,
    private val request: RegistrationStartRequest
) : Function1<PostBuilder, Unit> {
    override fun invoke(builder: PostBuilder) {
        builder.body(RegistrationStartBodyConfigurator(request))
        configurator(builder)
    }
}
