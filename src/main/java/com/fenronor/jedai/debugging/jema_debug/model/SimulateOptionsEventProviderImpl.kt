/*
 * Implements the provider purely by delegation: both event overloads go to the event creator, and
 * both option builders go to the options creator. Arguments are passed on unchanged and the
 * creators' results are returned as they are.
 */
package com.fenronor.jedai.debugging.jema_debug.model

import com.fenronor.jedai.common.ApplicationEvent
import com.fenronor.jedai.common.JedAIEvent
import com.fenronor.jedai.jema.RuleExtraInfoModel

class SimulateOptionsEventProviderImpl(
    private val simulateOptionsCreator: SimulateOptionsCreator,
    private val simulateEventCreator: SimulateEventCreator,
) : SimulateOptionsEventProvider {
    override fun provideEvent(opt: SimulateOptionsState.Event): JedAIEvent
            = simulateEventCreator.create(opt)

    /**
     * The id and the whole list are handed on together, and an empty list is passed through as is,
     * so how it is handled depends on the event creator.
     */
    override fun provideEvent(id: String, opts: List<SimulateOptionsState.ApplicationEvent>): ApplicationEvent
            = simulateEventCreator.create(id, opts)

    override fun provideOptions(campaignId : String, ruleId: String, ruleType: String, extraInfo: RuleExtraInfoModel?): SimulateOptionsModel
            = simulateOptionsCreator.create(campaignId, ruleId, ruleType, extraInfo)

    /**
     * This uses the same creator as provideOptions but its one-argument overload, so the model is
     * built from a single Options state rather than from rule identifiers.
     */
    override fun provideTypeEventOpt(opt: SimulateOptionsState.Options): SimulateOptionsModel
            = simulateOptionsCreator.create(opt)
}
