/*
 * Copies a cross-sale line item, articleCode, articleName, price, discount, quantity and amount,
 * between ItemResponce and ItemCrossSaleDomain in both directions. FiscalsItemResponceMapper
 * relies on it for the items of each fiscal record, so changes here affect every mapped item.
 */
package com.altevik.android.data.entity.mapper.okko_driver

import com.altevik.android.data.api.models_kt.okko_driver.main.ItemResponce
import com.altevik.android.data.entity.mapper.BaseMapper
import com.altevik.android.domain.model_kt.driver.ItemCrossSaleDomain

class ItemResponseMapper : BaseMapper<ItemResponce, ItemCrossSaleDomain>() {
    /**
     * Null input returns null; values are copied as they are, so amount is not derived from price,
     * discount and quantity.
     */
    override fun transformFrom(entity: ItemResponce?): ItemCrossSaleDomain? {
        return entity?.run {
            ItemCrossSaleDomain(
                articleCode = articleCode,
                articleName = articleName,
                price = price,
                discount = discount,
                quantity = quantity,
                amount = amount
            )
        }
    }

    override fun transformTo(model: ItemCrossSaleDomain?): ItemResponce? {
        return model?.run {
            ItemResponce(
                articleCode = articleCode,
                articleName = articleName,
                price = price,
                discount = discount,
                quantity = quantity,
                amount = amount
            )
        }
    }
}
