/*
 * Converts one card limit between LimitDataResponse and LimitDomainModel by copying title,
 * currency type, limit, used and remaining one to one. For non-null input, the two directions are
 * exact inverses.
 */
package com.altevik.android.data.entity.mapper.okko_driver.card

import com.altevik.android.data.api.models_kt.okko_driver.main.LimitDataResponse
import com.altevik.android.data.entity.mapper.BaseMapper
import com.altevik.android.domain.model_kt.driver.LimitDomainModel

class LimitDataResponseMapper : BaseMapper<LimitDataResponse, LimitDomainModel>() {
    override fun transformFrom(entity: LimitDataResponse?): LimitDomainModel? {
        // Nothing is derived or checked here. Remaining is taken as sent rather than recomputed
        // from limit and used, so an inconsistent triple passes through unchanged.
        return entity?.let { item ->
            LimitDomainModel(
                title = entity.title,
                currencyType = entity.currencyType,
                limit = entity.limit,
                used = entity.used,
                remaining = entity.remaining
            )
        }
    }

    override fun transformTo(model: LimitDomainModel?): LimitDataResponse? {
        return model?.let { item ->
            LimitDataResponse(
                title = model.title,
                currencyType = model.currencyType,
                limit = model.limit,
                used = model.used,
                remaining = model.remaining
            )
        }
    }
}
