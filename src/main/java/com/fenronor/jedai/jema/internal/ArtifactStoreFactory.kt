/*
 * Provides the KeyValueStore by fetching the CampaignArtifactStorage from its provider on each get
 * and failing if it is null.
 */
package com.fenronor.jedai.jema.internal

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider

internal class ArtifactStoreFactory(
  private val module: ModuleHolder,
  private val artifactStoreImplProvider: Provider<CampaignArtifactStorage>
) : Factory<KeyValueStore> {

  override public fun `get`(): KeyValueStore =
      Preconditions.checkNotNullFromProvides(artifactStoreImplProvider.get())
}
