/*
 * Integer quantity and price plus nullable product identifier and name.
 */
package com.altevik.android.domain.model_kt.driver_cross_sale

data class BasketItemDomain(
    val quantity: Int,
    val price: Int,
    val productId: String?,
    val productName: String?
)
