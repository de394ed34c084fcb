/*
 * Wraps a nullable item list, so callers must handle null.
 */
package com.altevik.android.domain.model_kt.driver_cross_sale

data class BasketCrossSale(
    val basketItems: List<BasketItemDomain>?
)
