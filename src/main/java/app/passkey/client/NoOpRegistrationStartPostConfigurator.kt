/*
 * A PostBuilder step whose invoke returns Unit and leaves the builder untouched.
 */
package app.passkey.client

import io.privonor.johttp.Request.PostBuilder

object NoOpRegistrationStartPostConfigurator : (PostBuilder) -> Unit {
    override fun invoke(builder: PostBuilder) = Unit
}
