/*
 * Turns a shop model into a flat list of wrappers: one GROUP wrapper per category, each holding
 * that category's coupons as goods items, then one EMPTY wrapper at the end. mapShop builds each
 * category with getCategoryItem, getItemsForGroup and getOneItem. Prices come from integer cents,
 * and null text fields become empty strings.
 */
package com.altevik.android.domain.model_kt.goods

import com.altevik.android.domain.model_kt.goods_shop.GoodsShopCategoryModel
import com.altevik.android.domain.model_kt.goods_shop.GoodsShopCouponModel
import com.altevik.android.domain.model_kt.goods_shop.GoodsShopModel

import java.math.BigDecimal

/**
 * A null coupon list gives an empty list, not null.
 */
fun getItemsForGroup(coupons: List<GoodsShopCouponModel>?): List<GoodsItem> {
    val items = mutableListOf<GoodsItem>()
    coupons?.forEach {
        items.add(getOneItem(it))
    }
    return items
}

private fun getOneItem(coupon: GoodsShopCouponModel): GoodsItem {
    // Cents are converted with a scale of 2, so 1999 gives exactly 19.99.
    val (price, oldPrice) = if (coupon.discountedPrice != null) {
        // With a discount, the discounted price is shown and the full price becomes oldValue. For
        // example, price 2500 and discountedPrice 1999 give 19.99, old 25.00 and discount 5.01.
        Pair(
            BigDecimal.valueOf(coupon.discountedPrice.toLong(), 2),
            BigDecimal.valueOf((coupon.price ?: 0).toLong(), 2)
        )
    } else {
        // With no discount, oldValue and the discount computed below are both null.
        Pair(
            BigDecimal.valueOf((coupon.price ?: 0).toLong(), 2),
            null
        )
    }
    return GoodsItem(
        code = coupon.code ?: "",
        image = coupon.image ?: "",
        name = coupon.name ?: "",
        price = Price(
            value = price,
            oldValue = oldPrice,
            discount = oldPrice?.minus(price),
            balls = coupon.discountedFishback,
            discountLabel = coupon.discountLabel
        ),
        0L,
        false,
        priority = coupon.priority ?: 0
    )
}

/**
 * маппер магазина: категории с товарами и пустой элемент в конце списка
 */
fun mapShop(goodsShopModel: GoodsShopModel): List<GoodsBuyItemWrapper> {
    val goods = mutableListOf<GoodsBuyItemWrapper>()
    goodsShopModel.categories?.forEach { category ->
        goods.add(
            getCategoryItem(
                category,
                getItemsForGroup(category.coupons)
            )
        )
    }
    // The EMPTY item is added even when categories is null, so the result is never empty.
    goods.add(bottom())
    return goods
}

fun bottom(): GoodsBuyItemWrapper {
    return GoodsBuyItemWrapper(ItemType.EMPTY)
}

fun getCategoryItem(
    category: GoodsShopCategoryModel,
    groupItems: List<GoodsItem>
): GoodsBuyItemWrapper {
    // Every category starts closed.
    return GoodsBuyItemWrapper(
        type = ItemType.GROUP,
        category = GoodsCategory(
            name = category.name ?: "",
            closed = true,
            discountLabel = category.discountLabel,
            items = groupItems,
            code = category.code,
            null,
            priority = category.priority ?: 0,
        )
    )
}
