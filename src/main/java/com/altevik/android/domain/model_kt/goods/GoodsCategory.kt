/*
 * Named group of goods items; items and closed are vars, so the mapper can replace items after
 * sorting.
 */
package com.altevik.android.domain.model_kt.goods

data class GoodsCategory(
    val name: String,
    var closed: Boolean,
    val discountLabel: String? = null,
    var items: List<GoodsItem>,
    val code: String?,
    val hasExpiredSoonCoupons: Boolean?,
    val priority: Int
)
