package com.altevik.android.data.api.models_kt.goods_shop

import com.google.gson.annotations.SerializedName

/**
 * The goods-coupon shop: categories, each with the coupons it sells.
 */
data class GoodsShopResponse(
    @SerializedName("categories") val categories: List<GoodsShopCategoryResponse>?
)

data class GoodsShopCategoryResponse(
    @SerializedName("code") val code: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("priority") val priority: Int?,
    @SerializedName("discountLabel") val discountLabel: String?,
    @SerializedName("coupons") val coupons: List<GoodsShopCouponResponse>?
)

/**
 * Prices are in points; discountedFishback is the points returned after the purchase.
 */
data class GoodsShopCouponResponse(
    @SerializedName("code") val code: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("price") val price: Int?,
    @SerializedName("discountedPrice") val discountedPrice: Int?,
    @SerializedName("discountedFishback") val discountedFishback: Int?,
    @SerializedName("discountLabel") val discountLabel: String?,
    @SerializedName("priority") val priority: Int?
)
