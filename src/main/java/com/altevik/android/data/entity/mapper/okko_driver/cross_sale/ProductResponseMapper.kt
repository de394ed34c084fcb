/*
 * Copies one cross-sale product between its response and domain forms in both directions. All
 * eleven fields pass through without conversion, so price, priority and the alcohol and tobacco
 * flags keep whatever units and types the response uses. Null input yields null.
 */
package com.altevik.android.data.entity.mapper.okko_driver.cross_sale

import com.altevik.android.data.entity.mapper.BaseMapper
import com.altevik.android.data.models.ProductResponse
import com.altevik.android.domain.model_kt.driver_cross_sale.ProductDomain

class ProductResponseMapper : BaseMapper<ProductResponse, ProductDomain>() {
    override fun transformFrom(entity: ProductResponse?): ProductDomain? {
        return entity?.let {
            ProductDomain(
                unit = it.unit,
                image = it.image,
                price = it.price,
                priority = it.priority,
                template = it.template,
                isAlcohol = it.isAlcohol,
                isTobacco = it.isTobacco,
                taxGroupID = it.taxGroupID,
                articleCode = it.articleCode,
                articleName = it.articleName,
                description = it.description
            )
        }
    }

    /**
     * Mirrors transformFrom. A field added to one constructor but not the other is lost on that
     * side of a round trip.
     */
    override fun transformTo(model: ProductDomain?): ProductResponse? {
        return model?.let {
            ProductResponse(
                unit = it.unit,
                image = it.image,
                price = it.price,
                priority = it.priority,
                template = it.template,
                isAlcohol = it.isAlcohol,
                isTobacco = it.isTobacco,
                taxGroupID = it.taxGroupID,
                articleCode = it.articleCode,
                articleName = it.articleName,
                description = it.description
            )
        }
    }
}
