/*
 * Provides the tools screen's use cases and view model. None of the use cases take dependencies
 * from the graph, so this module needs nothing bound in the component. The bundle is cached once
 * per component, and each view model request wraps that same bundle.
 */
package com.fenronor.jedai.debugging.extended_screen.di

import com.fenronor.jedai.debugging.extended_screen.domain.use_cases.tools.AnalyseStorage
import com.fenronor.jedai.debugging.extended_screen.domain.use_cases.tools.Config
import com.fenronor.jedai.debugging.extended_screen.domain.use_cases.tools.DataEnrichment
import com.fenronor.jedai.debugging.extended_screen.domain.use_cases.tools.DeepMsRecalculation
import com.fenronor.jedai.debugging.extended_screen.domain.use_cases.tools.EncodedDataEnrichment
import com.fenronor.jedai.debugging.extended_screen.domain.use_cases.tools.ForceFetchConfig
import com.fenronor.jedai.debugging.extended_screen.domain.use_cases.tools.ForceReport
import com.fenronor.jedai.debugging.extended_screen.domain.use_cases.tools.GenerateLink
import com.fenronor.jedai.debugging.extended_screen.domain.use_cases.tools.GetExtraData
import com.fenronor.jedai.debugging.extended_screen.domain.use_cases.tools.GetPageVisitData
import com.fenronor.jedai.debugging.extended_screen.domain.use_cases.tools.OnboardingComplete
import com.fenronor.jedai.debugging.extended_screen.domain.use_cases.tools.OnboardingMarkAsCompleted
import com.fenronor.jedai.debugging.extended_screen.domain.use_cases.tools.OnboardingReset
import com.fenronor.jedai.debugging.extended_screen.domain.use_cases.tools.OnboardingStart
import com.fenronor.jedai.debugging.extended_screen.domain.use_cases.tools.SdkState
import com.fenronor.jedai.debugging.extended_screen.domain.use_cases.tools.SendFeedback
import com.fenronor.jedai.debugging.extended_screen.domain.use_cases.tools.SendRequest
import com.fenronor.jedai.debugging.extended_screen.domain.use_cases.tools.ShowConfig
import com.fenronor.jedai.debugging.extended_screen.domain.use_cases.tools.SyncCampaigns
import com.fenronor.jedai.debugging.extended_screen.domain.use_cases.tools.ToolsUseCases
import com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen.ToolScreenViewModel

import dagger.Module
import dagger.Provides

@Module
class ToolsScreenModule {

    /**
     * Scoped with DebuggingScreenScope, so the nineteen use case objects below are constructed
     * once per component and then reused.
     */
    @DebuggingScreenScope
    @Provides
    fun provideToolsUseCases(): ToolsUseCases {

        // The four onboarding use cases go into slots named after click handlers. SyncCampaigns
        // here comes from the tools package and is separate from the FetchCampaigns instance that
        // the campaigns module places in its own syncCampaigns slot.
        return ToolsUseCases(
            sendFeedback = SendFeedback(),
            dataEnrichment = DataEnrichment(),
            syncCampaigns = SyncCampaigns(),
            forceReport = ForceReport(),
            forceFetchConfig = ForceFetchConfig(),
            showConfig = ShowConfig(),
            onCompleteClick = OnboardingComplete(),
            onResetClick = OnboardingReset(),
            onStartClick = OnboardingStart(),
            onMarkAsCompletedClick = OnboardingMarkAsCompleted(),
            getPageVisitData = GetPageVisitData(),
            config = Config(),
            sdkState = SdkState(),
            deepMsRecalculation = DeepMsRecalculation(),
            analyseStorage = AnalyseStorage(),
            generateLink = GenerateLink(),
            sendRequest = SendRequest(),
            getExtraData = GetExtraData(),
            encodedDataEnrichment = EncodedDataEnrichment()
        )
    }

    /**
     * Unscoped, so every read of the component's toolsViewModel property creates a new
     * ToolScreenViewModel, while the use cases it receives stay the one cached bundle.
     */
    @Provides
    fun provideToolsScreenViewModel(useCases: ToolsUseCases): ToolScreenViewModel {
        return ToolScreenViewModel(useCases = useCases)
    }

}
