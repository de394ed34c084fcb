/*
 * Copies a single rule's id, title, description and priority between the API response and the
 * domain model. A null input gives null in both directions, and no values are changed or checked.
 */
package com.altevik.android.data.entity.mapper.eye_for_an_eye.rules

import com.altevik.android.data.api.models_kt.eye_for_an_eye.rules.RuleItemResponse
import com.altevik.android.data.entity.mapper.BaseMapper
import com.altevik.android.domain.model_kt.eye_for_an_eye.rules.RuleItemModel

class RuleItemResponseMapper: BaseMapper<RuleItemResponse, RuleItemModel>() {
    /**
     * The lambda's last expression is the result, so no explicit return is needed here.
     */
    override fun transformFrom(entity: RuleItemResponse?): RuleItemModel? = entity?.let {
        RuleItemModel(
            id = it.id,
            title = it.title,
            description = it.description,
            priority = it.priority
        )
    }

    override fun transformTo(model: RuleItemModel?): RuleItemResponse? = model?.let {
        RuleItemResponse(
            id = it.id,
            title = it.title,
            description = it.description,
            priority = it.priority
        )
    }

}
