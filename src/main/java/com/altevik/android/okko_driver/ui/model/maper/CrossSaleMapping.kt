/*
 * Builds the cross-sale catalogue for the UI from the domain model. Categories, and the products
 * inside each category, are ordered by ascending priority before they are mapped. The caller
 * supplies the event string, which is copied onto the result unchanged.
 */
package com.altevik.android.okko_driver.ui.model.maper

import com.altevik.android.domain.model_kt.driver_cross_sale.CategoryDomain
import com.altevik.android.domain.model_kt.driver_cross_sale.CrossSaleDomain
import com.altevik.android.domain.model_kt.driver_cross_sale.ProductDomain
import com.altevik.android.okko_driver.ui.model.CategoryUI
import com.altevik.android.okko_driver.ui.model.CrossSaleUI
import com.altevik.android.okko_driver.ui.model.ProductUI

fun CrossSaleDomain.toUI(event: String?): CrossSaleUI {
    return CrossSaleUI(
        categories = this.categories
            ?.sortedBy { it.priority }
            ?.map { it.toUI() },
        siteId = this.siteId,
        siteName = this.siteName,
        serviceId = this.serviceId,
        serviceName = this.serviceName,
        address = this.address,
        event = event
    )
}

private fun CategoryDomain.toUI(): CategoryUI {
    return CategoryUI(
        name = this.name,
        priority = this.priority,
        products = this.products
            ?.sortedBy { it.priority }
            ?.map { it.toUI() }
    )
}

/**
 * Fields other than articleCode and price are copied as they are.
 */
private fun ProductDomain.toUI(): ProductUI {
    return ProductUI(
        // a missing article code is marked with Int.MIN_VALUE
        articleCode = this.articleCode ?: Int.MIN_VALUE,
        articleName = this.articleName,
        image = this.image,
        price = this.price ?: 0,
        unit = this.unit,
        description = this.description,
        taxGroupID = this.taxGroupID,
        template = this.template,
        isAlcohol = this.isAlcohol,
        isTobacco = this.isTobacco,
        priority = this.priority
    )
}
