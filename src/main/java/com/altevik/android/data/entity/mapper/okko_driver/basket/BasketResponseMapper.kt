/*
 * Converts the basket response to the cross-sale basket domain model and back by passing its
 * basketItems value to the injected BasketItemMapper.
 */
package com.altevik.android.data.entity.mapper.okko_driver.basket

import com.altevik.android.data.entity.mapper.BaseMapper
import com.altevik.android.data.models.BasketResponse
import com.altevik.android.domain.model_kt.driver_cross_sale.BasketCrossSale

class BasketResponseMapper(
    private val basketItemMapper: BasketItemMapper
) : BaseMapper<BasketResponse, BasketCrossSale>() {
    override fun transformFrom(entity: BasketResponse?): BasketCrossSale? {
        return entity?.let { item ->
            BasketCrossSale(
                basketItems = basketItemMapper.transformFrom(entity.basketItems)
            )
        }
    }

    override fun transformTo(model: BasketCrossSale?): BasketResponse? {
        return model?.let { item ->
            BasketResponse(
                basketItems = basketItemMapper.transformTo(model.basketItems)
            )
        }
    }
}
