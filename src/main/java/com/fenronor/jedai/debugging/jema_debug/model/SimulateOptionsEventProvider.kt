/*
 * Declares how simulate option states become events, and how option models are built either from a
 * rule's campaign and rule identifiers or from one chosen option.
 */
package com.fenronor.jedai.debugging.jema_debug.model

import com.fenronor.jedai.common.ApplicationEvent
import com.fenronor.jedai.common.JedAIEvent
import com.fenronor.jedai.jema.RuleExtraInfoModel

interface SimulateOptionsEventProvider {
    fun provideEvent(opt : SimulateOptionsState.Event) : JedAIEvent
    fun provideEvent(id : String, opts : List<SimulateOptionsState.ApplicationEvent>) : ApplicationEvent
    /**
     * The extraInfo argument is nullable, so implementations must handle a null value.
     */
    fun provideOptions(campaignId : String, ruleId : String, ruleType : String, extraInfo: RuleExtraInfoModel?) : SimulateOptionsModel
    fun provideTypeEventOpt(opt: SimulateOptionsState.Options) : SimulateOptionsModel
}
