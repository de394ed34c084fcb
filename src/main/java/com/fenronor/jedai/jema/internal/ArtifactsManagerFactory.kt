/*
 * Dagger factory that supplies an ArtifactsManager by casting the object obtained from the
 * downloader provider.
 */
package com.fenronor.jedai.jema.internal

import dagger.internal.Factory
import dagger.internal.Preconditions

internal class ArtifactsManagerFactory(
    module: ArtifactsManagerModule,
    private val provider: CampaignDownloaderFactory,
) : Factory<ArtifactsManager> {
    override fun get(): ArtifactsManager {
        val artifactsManagerImpl = provider.get() as CampaignDownloader
        // Both casts throw ClassCastException on a mismatched type, before the null check runs.
        return Preconditions.checkNotNullFromProvides(artifactsManagerImpl as ArtifactsManager)
    }
}
