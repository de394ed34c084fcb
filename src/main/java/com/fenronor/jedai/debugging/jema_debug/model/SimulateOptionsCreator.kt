/*
 * Builds the option model a user picks from, either from a rule's ids, type and extra info or from
 * an option already chosen.
 */
package com.fenronor.jedai.debugging.jema_debug.model

import com.fenronor.jedai.jema.RuleExtraInfoModel

interface SimulateOptionsCreator {
    fun create(opt: SimulateOptionsState.Options): SimulateOptionsModel
    fun create(
        campaignId: String,
        ruleId: String,
        ruleType: String,
        extraInfo: RuleExtraInfoModel?
    ): SimulateOptionsModel
}
