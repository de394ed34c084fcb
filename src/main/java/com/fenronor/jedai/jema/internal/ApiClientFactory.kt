/*
 * Dagger factory that builds a new ApiClient on each get() from the network component's call
 * factory and an AppIdentity taken from urlFactoryProvider at that moment.
 */
package com.fenronor.jedai.jema.internal

import com.fenronor.jedai.core.network.FenronorNetworkCallFactory
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider

/**
 * Factory for creating ApiClient instances
 */
internal class ApiClientFactory(
    module: JemaModuleHolder,
    private val networkComponent: NetworkCallFactoryProvider,
    private val urlFactoryProvider: Provider<AppIdentity>
) : Factory<ApiClient> {

    override fun get(): ApiClient {
        // checkNotNullFromComponent throws if the component returns null, so an ApiClient is never
        // built without a call factory.
        val networkCallFactory: FenronorNetworkCallFactory =
            Preconditions.checkNotNullFromComponent(networkComponent.component.provideNetworkCallFactory())
        val urlFactory = urlFactoryProvider.get()

        return Preconditions.checkNotNullFromProvides(
            ApiClient(
                networkCallFactory,
                urlFactory
            )
        )
    }
}
