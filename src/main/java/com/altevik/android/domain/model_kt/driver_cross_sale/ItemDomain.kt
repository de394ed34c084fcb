/*
 * Immutable line item: an article code with integer price and quantity.
 */
package com.altevik.android.domain.model_kt.driver_cross_sale

data class ItemDomain(
    val articleCode: Int,
    val price: Int,
    val quantity: Int,
)
