/*
 * Converts a fuel card between the API CardDataResponse and the domain CardDomainModel in both
 * directions. Alias, masked number, litre balance, fuel type, both card types and the active flag
 * are copied unchanged. Limits and UAH balances are delegated to the two injected mappers. Null
 * input in either direction yields null before any delegate is called.
 */
package com.altevik.android.data.entity.mapper.okko_driver.card

import com.altevik.android.data.api.models_kt.okko_driver.main.CardDataResponse
import com.altevik.android.data.entity.mapper.BaseMapper
import com.altevik.android.domain.model_kt.driver.CardDomainModel

class CardDataMapper(
    private val uahBalanceResponseMapper: UahBalanceResponseMapper,
    private val limitDataResponseMapper: LimitDataResponseMapper
) : BaseMapper<CardDataResponse, CardDomainModel>() {
    override fun transformFrom(entity: CardDataResponse?): CardDomainModel? {
        return entity?.let { item ->
            CardDomainModel(
                cardAlias = entity.cardAlias,
                maskedCardNum = entity.maskedCardNum,
                litreCardBalance = entity.litreCardBalance,
                fuelType = entity.fuelType,
                cardType = entity.cardType,
                active = entity.active,
                limits = limitDataResponseMapper.transformFrom(entity.limits),
                uahCardBalances = uahBalanceResponseMapper.transformFrom(entity.uahCardBalances),
                smartVistaCardType = entity.smartVistaCardType
            )
        }
    }

    /**
     * Mirrors transformFrom. The argument order differs from the other direction, but named
     * arguments make that harmless. A new field must be added to both directions.
     */
    override fun transformTo(model: CardDomainModel?): CardDataResponse? {
        return model?.let { item ->
            CardDataResponse(
                cardAlias = model.cardAlias,
                maskedCardNum = model.maskedCardNum,
                litreCardBalance = model.litreCardBalance,
                fuelType = model.fuelType,
                cardType = model.cardType,
                smartVistaCardType = model.smartVistaCardType,
                active = model.active,
                limits = limitDataResponseMapper.transformTo(model.limits),
                uahCardBalances = uahBalanceResponseMapper.transformTo(model.uahCardBalances)
            )
        }
    }
}
