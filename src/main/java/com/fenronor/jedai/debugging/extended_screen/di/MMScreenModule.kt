/*
 * Wires the micro moment screen: a component-scoped MomentsUseCases bundle whose five use cases
 * all wrap the single scoped MomentsRepository, and an unscoped MicroMomentViewModel built around
 * that bundle. Adding, deleting, firing and reading moments therefore all act on one repository
 * instance for the life of the component.
 */
package com.fenronor.jedai.debugging.extended_screen.di

import com.fenronor.jedai.debugging.extended_screen.domain.repository.MomentsRepository
import com.fenronor.jedai.debugging.extended_screen.domain.use_cases.moments.AddMoment
import com.fenronor.jedai.debugging.extended_screen.domain.use_cases.moments.DeleteMoment
import com.fenronor.jedai.debugging.extended_screen.domain.use_cases.moments.FireMicroMoment
import com.fenronor.jedai.debugging.extended_screen.domain.use_cases.moments.GetMicroMoment
import com.fenronor.jedai.debugging.extended_screen.domain.use_cases.moments.GetMoments
import com.fenronor.jedai.debugging.extended_screen.domain.use_cases.moments.MomentsUseCases
import com.fenronor.jedai.debugging.extended_screen.presentation.mm_screen.MicroMomentViewModel

import dagger.Module
import dagger.Provides

@Module
class MMScreenModule {

    @DebuggingScreenScope
    @Provides
    fun provideCampaignsUseCases(repository: MomentsRepository): MomentsUseCases {
        return MomentsUseCases(
            addMoment = AddMoment(repository = repository),
            getMoments = GetMoments(repository = repository),
            deleteMoment = DeleteMoment(repository = repository),
            fireMicroMoment = FireMicroMoment(repository = repository),
            getMicroMoment = GetMicroMoment(repository = repository),
        )
    }

    /**
     * Not scoped, so each read of the component's view model property yields a new view model over
     * the same cached use cases.
     */
    @Provides
    fun provideMMScreenViewModel(useCases: MomentsUseCases): MicroMomentViewModel {
        return MicroMomentViewModel(useCases = useCases)
    }

}
