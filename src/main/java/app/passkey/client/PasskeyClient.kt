/*
 * Holds the HTTP client and the optional logger read by every handler, plus a lazily computed
 * value built by ClientLazyInitializer.
 */
package app.passkey.client

import io.privonor.johttp.JoHttp
import io.privonor.logger.JoeLogger

class PasskeyClient(joHttp: JoHttp, logger: JoeLogger?) {
    internal val http = joHttp
    internal val logger = logger
    /**
     * Kotlin's lazy defaults to synchronized mode, so enhanceJoshi runs at most once per client,
     * even across threads.
     */
    @PublishedApi
    internal val lazyEnhanced = lazy(ClientLazyInitializer(this))
}
