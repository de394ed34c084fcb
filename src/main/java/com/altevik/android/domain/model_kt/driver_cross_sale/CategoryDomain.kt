/*
 * Named, optionally prioritised product group; every property may be null.
 */
package com.altevik.android.domain.model_kt.driver_cross_sale

data class CategoryDomain(
    val name: String?,
    val priority: Int?,
    val products: List<ProductDomain>?
)
