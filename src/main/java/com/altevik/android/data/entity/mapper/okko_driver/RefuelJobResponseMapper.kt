/*
 * Converts a refuel job between its API response and domain forms. State and the three amount and
 * quantity fields are copied directly, and the nested additional info goes to the injected
 * AdditionalInfoResponseMapper in the same direction. A null job maps to null without calling the
 * nested mapper.
 */
package com.altevik.android.data.entity.mapper.okko_driver

import com.altevik.android.data.api.models_kt.okko_driver.toka.invoice.RefuelJobResponse
import com.altevik.android.data.entity.mapper.BaseMapper
import com.altevik.android.domain.model_kt.diver_toka.RefuelJobDomain

class RefuelJobResponseMapper(private val additionalInfoResponseMapper: AdditionalInfoResponseMapper) :
    BaseMapper<RefuelJobResponse, RefuelJobDomain>() {
    override fun transformFrom(entity: RefuelJobResponse?): RefuelJobDomain? {
        return entity?.let {
            RefuelJobDomain(
                state = it.state,
                finalAmount = it.finalAmount,
                returnAmount = it.returnAmount,
                dispensedQuantity = it.dispensedQuantity,
                additionalInfo = additionalInfoResponseMapper.transformFrom(it.additionalInfo)
            )
        }
    }

    override fun transformTo(model: RefuelJobDomain?): RefuelJobResponse? {
        return model?.let {
            RefuelJobResponse(
                state = it.state,
                finalAmount = it.finalAmount,
                returnAmount = it.returnAmount,
                dispensedQuantity = it.dispensedQuantity,
                additionalInfo = additionalInfoResponseMapper.transformTo(it.additionalInfo)
            )
        }
    }
}
