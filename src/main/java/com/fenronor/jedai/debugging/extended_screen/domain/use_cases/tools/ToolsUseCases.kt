/*
 * Bundles the tool use case objects into one immutable holder, so callers can take all of them as
 * a single constructor dependency instead of separate parameters.
 */
package com.fenronor.jedai.debugging.extended_screen.domain.use_cases.tools

/**
 * As a data class, its equals, hashCode and copy compare or replace every property; the four
 * on…Click properties take their types from the onboarding use cases.
 */
data class ToolsUseCases(
    val sendFeedback: SendFeedback,
    val dataEnrichment: DataEnrichment,
    val syncCampaigns: SyncCampaigns,
    val forceReport: ForceReport,
    val forceFetchConfig: ForceFetchConfig,
    val showConfig: ShowConfig,
    val onCompleteClick: OnboardingComplete,
    val onResetClick: OnboardingReset,
    val onStartClick: OnboardingStart,
    val onMarkAsCompletedClick: OnboardingMarkAsCompleted,
    val config: Config,
    val getPageVisitData: GetPageVisitData,
    val sdkState: SdkState,
    val deepMsRecalculation: DeepMsRecalculation,
    val analyseStorage: AnalyseStorage,
    val generateLink: GenerateLink,
    val sendRequest: SendRequest,
    val getExtraData: GetExtraData,
    val encodedDataEnrichment: EncodedDataEnrichment,
)
