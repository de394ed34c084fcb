/*
 * Converts a cross-sale offer for a site and service between its response and domain forms. Only
 * categories that have at least one product are kept. Site, service and address fields are copied
 * unchanged. Categories go through CategoryResponseMapper, which in turn uses
 * ProductResponseMapper for their products.
 */
package com.altevik.android.data.entity.mapper.okko_driver.cross_sale

import com.altevik.android.data.entity.mapper.BaseMapper
import com.altevik.android.data.models.CrossSaleResponse
import com.altevik.android.domain.model_kt.driver_cross_sale.CrossSaleDomain

class CrossSaleResponseMapper(
    private val categoryResponseMapper: CategoryResponseMapper
) : BaseMapper<CrossSaleResponse, CrossSaleDomain>() {
    override fun transformFrom(entity: CrossSaleResponse?): CrossSaleDomain? {
        return entity?.let {
            // Categories whose products are null or empty are dropped before mapping: three
            // categories with 2, 0 and null products yield one. A null categories list stays null
            // rather than becoming empty.
            CrossSaleDomain(
                categories = it.categories?.filter { category ->
                    !category.products.isNullOrEmpty()
                }?.mapNotNull { category -> categoryResponseMapper.transformFrom(category) },
                siteId = it.siteId,
                siteName = it.siteName,
                serviceId = it.serviceId,
                serviceName = it.serviceName,
                address = it.address
            )
        }
    }

    override fun transformTo(model: CrossSaleDomain?): CrossSaleResponse? {
        return model?.let {
            // The same product filter runs when converting back, so empty categories never reach
            // the response object either.
            CrossSaleResponse(
                categories = it.categories?.filter { category ->
                    !category.products.isNullOrEmpty()
                }?.mapNotNull { category -> categoryResponseMapper.transformTo(category) },
                siteId = it.siteId,
                siteName = it.siteName,
                serviceId = it.serviceId,
                serviceName = it.serviceName,
                address = it.address
            )
        }
    }
}
