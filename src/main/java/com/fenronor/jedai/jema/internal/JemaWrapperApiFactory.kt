package com.fenronor.jedai.jema.internal

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider

/**
 * Dagger factory that binds JemaWrapper as CampaignManager. The module is stored but never read.
 */
internal class JemaWrapperApiFactory(
    private val module: NoOpModule,
    private val jemaWrapperProvider: Provider<JemaWrapper>
) : Factory<CampaignManager> {
    override fun `get`(): CampaignManager {
        // The module hands the wrapper out unchanged as the campaign manager.
        val jemaWrapper = jemaWrapperProvider.get()
        // Throws NullPointerException if the provider yields null.
        return Preconditions.checkNotNullFromProvides(jemaWrapper)
    }
}
