/*
 * Converts a UAH balance entry between UahBalanceResponse and UahBalanceDomainModel, copying fuel
 * type, quantity and balance unchanged in both directions.
 */
package com.altevik.android.data.entity.mapper.okko_driver.card

import com.altevik.android.data.api.models_kt.okko_driver.main.UahBalanceResponse
import com.altevik.android.data.entity.mapper.BaseMapper
import com.altevik.android.domain.model_kt.driver.UahBalanceDomainModel

class UahBalanceResponseMapper : BaseMapper<UahBalanceResponse, UahBalanceDomainModel>() {
    override fun transformFrom(entity: UahBalanceResponse?): UahBalanceDomainModel? {
        // Returns null for null input. Otherwise, the new object holds the same three values, so
        // mapping there and back reproduces the original fields.
        return entity?.let { item ->
            UahBalanceDomainModel(
                fuelType = entity.fuelType,
                quantity = entity.quantity,
                balance = entity.balance
            )
        }
    }

    override fun transformTo(model: UahBalanceDomainModel?): UahBalanceResponse? {
        return model?.let { item ->
            UahBalanceResponse(
                fuelType = model.fuelType,
                quantity = model.quantity,
                balance = model.balance
            )
        }
    }
}
