/*
 * Maps the rules container by handing its list to the injected RuleItemResponseMapper in each
 * direction. Only the list field is carried across.
 */
package com.altevik.android.data.entity.mapper.eye_for_an_eye.rules

import com.altevik.android.data.api.models_kt.eye_for_an_eye.rules.RulesResponse
import com.altevik.android.data.entity.mapper.BaseMapper
import com.altevik.android.domain.model_kt.eye_for_an_eye.rules.RulesModel

class RulesResponseMapper(private val ruleItemResponseMapper: RuleItemResponseMapper)
    : BaseMapper<RulesResponse, RulesModel>() {

    /**
     * A null entity yields null rather than an empty RulesModel. This differs from
     * PrizesResponseMapper, which always builds a wrapper.
     */
    override fun transformFrom(entity: RulesResponse?): RulesModel? = entity?.let {
        return RulesModel(
            rules = ruleItemResponseMapper.transformFrom(it.rules)
        )
    }

    override fun transformTo(model: RulesModel?): RulesResponse? = model?.let {
         return RulesResponse(
            rules = ruleItemResponseMapper.transformTo(it.rules)
        )
    }

}
