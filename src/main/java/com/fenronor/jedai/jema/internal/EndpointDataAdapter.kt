/*
 * Presents SessionState through AppIdentity: the app id reads the token, the version the region,
 * and the install id the session.
 */
package com.fenronor.jedai.jema.internal

internal class EndpointDataAdapter(private val jemaEndpointDataSource: SessionState) : AppIdentity {
    override fun getAppId(): String =
        jemaEndpointDataSource.getToken()


    override fun getVersion(): String? =
        jemaEndpointDataSource.getRegion()

    override fun getInstallId(): String? =
        jemaEndpointDataSource.getSession()
}
