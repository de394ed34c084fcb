/*
 * Supplies SessionState for dependency injection by handing out the EndpointDataStore from its
 * provider unchanged; the module argument is kept but get does not read it.
 */
package com.fenronor.jedai.jema.internal

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider

internal class EndpointDataSourceFactory(
    private val module: ProviderModule,
    private val dataSourceProvider: Provider<EndpointDataStore>
) : Factory<SessionState> {

    override fun get(): SessionState {
        // The module binds the endpoint data store unchanged.
        val jemaEndpointDataSource = dataSourceProvider.get()
        // checkNotNullFromProvides throws if the provider returned null.
        return Preconditions.checkNotNullFromProvides(jemaEndpointDataSource)
    }
}
