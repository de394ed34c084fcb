/*
 * Builds a new ArtifactDownloader on each get call, taking the store from its provider and the
 * network call factory and debug collector from the components held by the two module objects.
 */
package com.fenronor.jedai.jema.internal

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider

internal class ArtifactDownloaderFactory(
  moduleHolder: ModuleHolder,
  private val artifactStoreProvider: Provider<KeyValueStore>,
  private val networkModule: NetworkCallFactoryProvider,
  private val debugModule: DebugEventCollectorProvider
) : Factory<ArtifactDownloader> {

  override public fun `get`(): ArtifactDownloader {
    val artifactStore = artifactStoreProvider.get()
    // The Preconditions checks fail on a null from a component or from the construction.
    val networkCallFactory =
      Preconditions.checkNotNullFromComponent(networkModule.component.provideNetworkCallFactory())
    val debugEventCollector =
      Preconditions.checkNotNullFromComponent(debugModule.component.provideDebugEventCollector())
    return Preconditions.checkNotNullFromProvides(
      ArtifactDownloader(artifactStore, networkCallFactory, debugEventCollector)
    )
  }
}
