/*
 * Binds the repository and view-model factory interfaces to their implementations.
 */
package com.fenronor.jedai.debugging.microsegments.di

import androidx.lifecycle.ViewModelProvider
import com.fenronor.jedai.debugging.microsegments.model.MicrosegmentsRepo
import com.fenronor.jedai.debugging.microsegments.model.MicrosegmentsRepoImpl
import dagger.Module
import dagger.Provides

@Module
class MicrosegmentsModule {

    /**
     * MicrosegmentsScope makes the component return one factory per component instance, and the
     * same holds for the repository below.
     */
    @MicrosegmentsScope
    @Provides
    fun provideViewModelsFactory(modelFactory: MicrosegmentsViewModelFactory): ViewModelProvider.Factory {
        return modelFactory
    }

    @MicrosegmentsScope
    @Provides
    fun provideMicrosegmentsRepo(microsegmentsRepoImpl: MicrosegmentsRepoImpl): MicrosegmentsRepo {
        return microsegmentsRepoImpl
    }



}
