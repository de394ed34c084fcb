/*
 * Maps a cross-sale category between its response and domain shapes. Name and priority are copied
 * directly, and the products collection is handed to the injected ProductResponseMapper.
 */
package com.altevik.android.data.entity.mapper.okko_driver.cross_sale

import com.altevik.android.data.entity.mapper.BaseMapper
import com.altevik.android.data.models.CategoryResponse
import com.altevik.android.domain.model_kt.driver_cross_sale.CategoryDomain

class CategoryResponseMapper(
    private val productResponseMapper: ProductResponseMapper
) : BaseMapper<CategoryResponse, CategoryDomain>() {
    override fun transformFrom(entity: CategoryResponse?): CategoryDomain? {
        return entity?.let {
            // A null products field is passed to the product mapper as it is. Empty categories are
            // filtered out in CrossSaleResponseMapper, not here.
            CategoryDomain(
                name = it.name,
                priority = it.priority,
                products = productResponseMapper.transformFrom(it.products)
            )
        }
    }

    override fun transformTo(model: CategoryDomain?): CategoryResponse? {
        return model?.let {
            CategoryResponse(
                name = it.name,
                priority = it.priority,
                products = productResponseMapper.transformTo(it.products)
            )
        }
    }
}
