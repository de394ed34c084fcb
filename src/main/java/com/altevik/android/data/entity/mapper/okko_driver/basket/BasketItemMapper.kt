/*
 * Converts one basket line between the data-layer BasketItem and the domain BasketItemDomain,
 * field by field, in both directions.
 */
package com.altevik.android.data.entity.mapper.okko_driver.basket

import com.altevik.android.data.entity.mapper.BaseMapper
import com.altevik.android.data.models.BasketItem
import com.altevik.android.domain.model_kt.driver_cross_sale.BasketItemDomain

class BasketItemMapper : BaseMapper<BasketItem, BasketItemDomain>() {
    override fun transformFrom(entity: BasketItem?): BasketItemDomain? {
        return entity?.let { item ->
            BasketItemDomain(
                quantity = entity.quantity ?: 0,
                price = entity.price ?: 0,
                productId = entity.productId,
                productName = entity.productName
            )
        }
    }

    override fun transformTo(model: BasketItemDomain?): BasketItem? {
        return model?.let { item ->
            BasketItem(
                quantity = model.quantity,
                price = model.price,
                productId = model.productId,
                productName = model.productName
            )
        }
    }
}
