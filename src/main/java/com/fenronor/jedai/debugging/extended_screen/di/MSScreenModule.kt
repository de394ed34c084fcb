/*
 * Assembles the segment screen's use cases and view model. Unlike the other screen modules, this
 * use case bundle is not scoped, so every view model request builds fresh use case objects. Those
 * objects still share the component-scoped SegmentRepository.
 */
package com.fenronor.jedai.debugging.extended_screen.di

import com.fenronor.jedai.core.api.JedAIApiWrapperThreadSafe
import com.fenronor.jedai.debugging.extended_screen.domain.repository.SegmentRepository
import com.fenronor.jedai.debugging.extended_screen.domain.use_cases.segment.AddSegment
import com.fenronor.jedai.debugging.extended_screen.domain.use_cases.segment.DeleteSegment
import com.fenronor.jedai.debugging.extended_screen.domain.use_cases.segment.GetLocalSegments
import com.fenronor.jedai.debugging.extended_screen.domain.use_cases.segment.GetSegments
import com.fenronor.jedai.debugging.extended_screen.domain.use_cases.segment.SegmentUseCases
import com.fenronor.jedai.debugging.extended_screen.domain.use_cases.segment.SetSegment
import com.fenronor.jedai.debugging.extended_screen.presentation.ms_screen.SegmentViewModel

import dagger.Module
import dagger.Provides

@Module
class MSScreenModule {

    @Provides
    fun provideMicroSegmentsUseCases(repository: SegmentRepository): SegmentUseCases {
        // The wrapper is fetched from its getInstance accessor on each call rather than injected,
        // and only GetSegments uses it.
        val jedAIWrapper = JedAIApiWrapperThreadSafe.getInstance()
        // SetSegment is built without the repository, while adding, deleting and local reads go
        // through it.
        return SegmentUseCases(
            getSegments = GetSegments(jedaiInternal = jedAIWrapper),
            addSegment = AddSegment(repository = repository),
            deleteSegment = DeleteSegment(repository = repository),
            setSegment = SetSegment(),
            getLocalSegments = GetLocalSegments(repository = repository)
        )
    }

    @Provides
    fun provideMSScreenViewModel(useCases: SegmentUseCases): SegmentViewModel {
        return SegmentViewModel(useCases = useCases)
    }
}
