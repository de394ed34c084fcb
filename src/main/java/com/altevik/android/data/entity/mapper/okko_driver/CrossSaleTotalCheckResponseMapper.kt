/*
 * Converts between CrossSaleTotalCheckResponce and TotalCheckCrossSaleDomainModel by wrapping a
 * single fiscals value, which the injected FiscalsItemResponceMapper maps in each direction. This
 * outer mapper adds no fields of its own, so any change to fiscal fields belongs in that nested
 * mapper, and a null wrapper yields null.
 */
package com.altevik.android.data.entity.mapper.okko_driver

import com.altevik.android.data.api.models_kt.okko_driver.main.CrossSaleTotalCheckResponce
import com.altevik.android.data.entity.mapper.BaseMapper
import com.altevik.android.domain.model_kt.driver.TotalCheckCrossSaleDomainModel

class CrossSaleTotalCheckResponseMapper(
    private val fiscalsItemResponceMapper: FiscalsItemResponceMapper
) : BaseMapper<CrossSaleTotalCheckResponce, TotalCheckCrossSaleDomainModel>() {
    override fun transformFrom(entity: CrossSaleTotalCheckResponce?): TotalCheckCrossSaleDomainModel? {
        return entity?.run {
            TotalCheckCrossSaleDomainModel(
                fiscalsItemResponceMapper.transformFrom(fiscals),
            )
        }
    }

    override fun transformTo(model: TotalCheckCrossSaleDomainModel?): CrossSaleTotalCheckResponce? {
        return model?.run {
            CrossSaleTotalCheckResponce(
                fiscalsItemResponceMapper.transformTo(fiscals),
            )
        }
    }
}
