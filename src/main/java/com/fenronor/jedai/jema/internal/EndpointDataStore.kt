/*
 * Keeps a token, session and region in memory behind SessionState; each setter replaces the
 * previous value, and nothing persists beyond the instance.
 */
package com.fenronor.jedai.jema.internal

internal class EndpointDataStore : SessionState {
    /**
     * Starts as an empty string so getToken is never null, while session and region stay null
     * until set.
     */
    private var name: String = ""
    private var configUrl: String? = null
    private var reportUrl: String? = null

    override fun getToken(): String =
        name

    override fun getSession(): String? =
        configUrl

    override fun getRegion(): String? =
        reportUrl

    override fun setToken(name: String) {
        this.name = name
    }

    override fun setSession(url: String) {
        this.configUrl = url
    }

    override fun setRegion(url: String) {
        this.reportUrl = url
    }
}
