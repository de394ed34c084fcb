/*
 * Wraps the shop's category list, which may itself be null.
 */
package com.altevik.android.domain.model_kt.goods_shop

data class GoodsShopModel(
        val categories: List<GoodsShopCategoryModel>?
)
