/*
 * Converts a single Toka price-list entry, an article code and its price, between response and
 * domain forms, copying both fields unchanged. TokaConnectDetailsResponseMapper uses it for the
 * priceList of connect details.
 */
package com.altevik.android.data.entity.mapper.okko_driver

import com.altevik.android.data.api.models_kt.okko_driver.toka.connect.TokaPriceListItemResponse
import com.altevik.android.data.entity.mapper.BaseMapper
import com.altevik.android.domain.model_kt.diver_toka.TokaPriceListItemDomain

class TokaPriceListItemResponseMapper :
    BaseMapper<TokaPriceListItemResponse, TokaPriceListItemDomain>() {
    override fun transformFrom(entity: TokaPriceListItemResponse?): TokaPriceListItemDomain? {
        return entity?.let {
            TokaPriceListItemDomain(
                articleCode = it.articleCode,
                price = it.price,
            )
        }
    }

    override fun transformTo(model: TokaPriceListItemDomain?): TokaPriceListItemResponse? {
        return model?.let {
            // A null item maps to null rather than to an item with empty fields.
            TokaPriceListItemResponse(
                articleCode = it.articleCode,
                price = it.price,
            )
        }
    }
}
