/*
 * Dagger factory that, on each get, fetches an implementation from its provider, passes it through
 * the module's provideJemaUrlFactory and returns the result, throwing if that is null.
 */
package com.fenronor.jedai.jema.internal

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider

internal class JemaUrlFactoryProvider(
  private val module: JemaModuleHolder,
  private val jemaUrlFactoryImplProvider: Provider<JemaUrlFactoryImpl>
) : Factory<AppIdentity> {
    override fun get(): AppIdentity {
        val instance = module.provideJemaUrlFactory(jemaUrlFactoryImplProvider.get())
        return Preconditions.checkNotNullFromProvides(instance)
    }
}
