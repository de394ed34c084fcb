/*
 * Dagger module wiring the debug screen's dependencies. The repository combines the JedAIJema API
 * with two mappers, and the simulate-event provider combines an options creator and an event
 * creator. All bindings are @JemaDebugScope, so each component hands out one shared instance of
 * each.
 */
package com.fenronor.jedai.debugging.jema_debug.di

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.fenronor.jedai.debugging.jema_debug.model.CampaignDetailsUiMapper
import com.fenronor.jedai.debugging.jema_debug.model.CampaignModelFakeMapper
import com.fenronor.jedai.debugging.jema_debug.model.CampaignsUiModelMapper
import com.fenronor.jedai.debugging.jema_debug.model.JemaRepo
import com.fenronor.jedai.debugging.jema_debug.model.JemaRepoImpl
import com.fenronor.jedai.debugging.jema_debug.model.SimulateEventCreator
import com.fenronor.jedai.debugging.jema_debug.model.SimulateEventCreatorImpl
import com.fenronor.jedai.debugging.jema_debug.model.SimulateOptionsCreator
import com.fenronor.jedai.debugging.jema_debug.model.SimulateOptionsCreatorImpl
import com.fenronor.jedai.debugging.jema_debug.model.SimulateOptionsEventProvider
import com.fenronor.jedai.debugging.jema_debug.model.SimulateOptionsEventProviderImpl
import com.fenronor.jedai.debugging.jema_debug.model.SourceMapper
import com.fenronor.jedai.jema.JedAIJema
import dagger.Module
import dagger.Provides

@Module
class JemaDebugScreenModule {

    /**
     * Exposes the injected factory under the ViewModelProvider.Factory type that callers request.
     */
    @Provides
    @JemaDebugScope
    fun provideViewModel(modelFactory: JemaViewModelFactory): ViewModelProvider.Factory {
        return modelFactory
    }

    /**
     * Returns the JedAIJema singleton object itself rather than creating a new instance.
     */
    @Provides
    @JemaDebugScope
    fun provideJemaApi() = JedAIJema

    /**
     * The source mapper and fake campaign mapper must be injectable elsewhere, since this module
     * does not provide them.
     */
    @Provides
    @JemaDebugScope
    fun provideJemaRepo(jemaApi: JedAIJema,
                        sourceMapper: SourceMapper,
                        campaignModelFakeMapper: CampaignModelFakeMapper): JemaRepo =
        JemaRepoImpl(jemaApi, sourceMapper, campaignModelFakeMapper)

    /**
     * Takes the Context bound in the component builder, which is the application context.
     */
    @Provides
    @JemaDebugScope
    fun provideSimulateOptCreator(context: Context): SimulateOptionsCreator =
        SimulateOptionsCreatorImpl(context)

    @Provides
    @JemaDebugScope
    fun provideSimulateEventCreator(): SimulateEventCreator = SimulateEventCreatorImpl()

    /**
     * Both arguments come from the providers above, so the provider shares their scoped instances.
     */
    @Provides
    @JemaDebugScope
    fun provideSimulateEventProvider(simulateOptionsCreator: SimulateOptionsCreator,
                                     simulateEventCreator: SimulateEventCreator): SimulateOptionsEventProvider =
        SimulateOptionsEventProviderImpl(simulateOptionsCreator, simulateEventCreator)

    @Provides
    @JemaDebugScope
    fun provideCampaignsMapper(): CampaignsUiModelMapper = CampaignsUiModelMapper()

    /**
     * The mapper uses this context to resolve string resources for section titles.
     */
    @Provides
    @JemaDebugScope
    fun provideCampaignDetailsMapper(context: Context): CampaignDetailsUiMapper =
        CampaignDetailsUiMapper(context)
}
