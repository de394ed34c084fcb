/*
 * Supplies the value for the client's lazy property by passing JoshiDefaults.value to the client's
 * http.enhanceJoshi and returning the result.
 */
package app.passkey.client

@PublishedApi
internal class ClientLazyInitializer(
    val client: PasskeyClient
) : Function0<Any?> {
    override fun invoke(): Any {
        val enhanceJoshi = client.http.enhanceJoshi(JoshiDefaults.value)
        return enhanceJoshi
    }
}
