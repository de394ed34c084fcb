/*
 * Describes one shop coupon with its image, prices and priority; every field is nullable.
 */
package com.altevik.android.domain.model_kt.goods_shop

data class GoodsShopCouponModel(
    val code: String?,
    val name: String?,
    val image: String?,
    val price: Int?,
    val discountedPrice: Int?,
    val discountedFishback: Int?,
    val discountLabel: String?,
    val priority: Int?
)
