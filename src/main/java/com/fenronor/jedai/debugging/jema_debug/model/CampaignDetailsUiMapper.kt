/*
 * Turns a CampaignModel into the details screen model. It copies the identifier and title, adds a
 * current-state section that has a localized title but no entries, and adds a simulate-rules
 * section with one entry per rule.
 */
package com.fenronor.jedai.debugging.jema_debug.model

import android.content.Context
import com.fenronor.jedai.debugging.R
import com.fenronor.jedai.jema.CampaignModel
import com.fenronor.jedai.jema.RulesModel

class CampaignDetailsUiMapper(private val context: Context) :
    Mapper<CampaignModel, CampaignDetailsUiModel> {

    override fun mapFrom(source: CampaignModel) = CampaignDetailsUiModel(
        id = source.identifier,
        title = source.title,
        stateModel =
            CampaignInfoModel(context.getString(
                R.string.current_state_title),
                emptyList()),
        simulateRules = toRulesUiModel(source.rules),
        serviceCampaigns = source.serviceCampaigns.map { it.identifier }
    )

    private fun toRulesUiModel(rules: List<RulesModel>) =
        CampaignInfoModel(context.getString(R.string.simulate_rules_title), rules.map {
            InfoModel(it.identifier, it.trigger, it.extraInfo)
        })
}
