/*
 * Immutable product record in which every field is nullable, so callers must handle any value
 * being absent, even the article code.
 */
package com.altevik.android.domain.model_kt.driver_cross_sale

data class ProductDomain(
    val articleCode: Int?,
    val articleName: String?,
    val image: String?,
    val price: Int?,
    val unit: String?,
    val description: String?,
    val taxGroupID: Int?,
    val template: String?,
    val isAlcohol: Boolean?,
    val isTobacco: Boolean?,
    val priority: Int?
)
