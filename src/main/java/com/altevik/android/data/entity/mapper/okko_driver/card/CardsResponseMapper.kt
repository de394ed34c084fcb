/*
 * Converts the card list wrapper between CardsResponse and CardsDomainModel by passing the cards
 * value to the injected CardDataMapper, so each card also passes through the limit and balance
 * mappers.
 */
package com.altevik.android.data.entity.mapper.okko_driver.card

import com.altevik.android.data.api.models_kt.okko_driver.main.CardsResponse
import com.altevik.android.data.entity.mapper.BaseMapper
import com.altevik.android.domain.model_kt.driver.CardsDomainModel

class CardsResponseMapper(
    private val cardDataMapper: CardDataMapper
) : BaseMapper<CardsResponse, CardsDomainModel>() {
    override fun transformFrom(entity: CardsResponse?): CardsDomainModel? {
        return entity?.let { item ->
            CardsDomainModel(
                cards = cardDataMapper.transformFrom(entity.cards)
            )
        }
    }

    override fun transformTo(model: CardsDomainModel?): CardsResponse? {
        return model?.let { item ->
            CardsResponse(
                cards = cardDataMapper.transformTo(model.cards)
            )
        }
    }
}
