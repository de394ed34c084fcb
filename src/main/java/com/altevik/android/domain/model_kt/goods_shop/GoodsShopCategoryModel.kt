/*
 * Holds one shop category with its coupons; every field is nullable.
 */
package com.altevik.android.domain.model_kt.goods_shop

data class GoodsShopCategoryModel(
    val code: String?,
    val name: String?,
    val priority: Int?,
    val discountLabel: String?,
    val coupons: List<GoodsShopCouponModel>?
)
