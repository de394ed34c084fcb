/*
 * Pairs an entry type with either one item or one category.
 */
package com.altevik.android.domain.model_kt.goods

data class GoodsBuyItemWrapper(
    val type: ItemType,
    val oneItem: GoodsItem? = null,
    val category: GoodsCategory? = null
)
