/*
 * Routes EventSink calls into SessionState: info sets the token, warning the session and error the
 * region.
 */
package com.fenronor.jedai.jema.internal

internal class EndpointDataSetter(private val dataSource: SessionState) : EventSink {
    override fun logInfo(name: String) {
        dataSource.setToken(name)
    }

    override fun logWarning(source: String) {
        dataSource.setSession(source)
    }

    override fun logError(source: String) {
        dataSource.setRegion(source)
    }
}
