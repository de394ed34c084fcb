/*
 * Turns coupon category models into one flat, ordered list of wrappers. A category with more than
 * five coupons becomes a closed GROUP entry, but only when there are at least two categories;
 * otherwise each of its coupons becomes a SINGLE entry. Entries go into four buckets by the
 * expiring-soon flag, each bucket is sorted, and the buckets are joined as expiring groups,
 * expiring singles, other groups, other singles. Sorting groups also reorders the coupons inside
 * each category by reassigning its items.
 */
package com.altevik.android.domain.model_kt.goods

import com.altevik.android.domain.model.MyGoodsCouponModel
import com.altevik.android.domain.model.MyGoodsCouponsCategoriesModel
import com.altevik.android.domain.model.MyGoodsCouponsCategoryModel

/**
 * The category's isExpirationSoon becomes hasExpiredSoonCoupons, and every group starts closed.
 */
private fun getGroupMyCoupons(categoryModel: MyGoodsCouponsCategoryModel): GoodsBuyItemWrapper =
    GoodsBuyItemWrapper(
        type = ItemType.GROUP,
        category = GoodsCategory(
            name = categoryModel.name,
            items = getItems(categoryModel),
            code = categoryModel.code,
            hasExpiredSoonCoupons = categoryModel.isExpirationSoon,
            priority = categoryModel.priority,
            closed = true
        )
    )


private fun getItems(categoryModel: MyGoodsCouponsCategoryModel): List<GoodsItem> =
    categoryModel.coupons.map { goodsItem(it) }


/**
 * Example: three categories with 7, 5 and 2 coupons give one group and seven singles, because 5 is
 * not more than 5.
 */
fun getMyGoodsCoupons(myGoodsCouponsCategoriesModel: MyGoodsCouponsCategoriesModel): List<GoodsBuyItemWrapper> {
    val result = mutableListOf<GoodsBuyItemWrapper>()
    // Categories are only shown as groups when there is more than one category
    val groupMinimal5 = myGoodsCouponsCategoriesModel.categories != null &&
        myGoodsCouponsCategoriesModel.categories.size > 1

    val groupsExpiredSoon = mutableListOf<GoodsBuyItemWrapper>()
    val singleExpiredSoon = mutableListOf<GoodsBuyItemWrapper>()
    val groupsNotExpiredSoon = mutableListOf<GoodsBuyItemWrapper>()
    val singleNotExpiredSoon = mutableListOf<GoodsBuyItemWrapper>()

    myGoodsCouponsCategoriesModel.categories.forEach { category ->
        if (category.coupons.size > 5 && groupMinimal5) {
            // Groups are bucketed by the category's flag, while singles below use each coupon's
            // own flag.
            if (category.isExpirationSoon) {
                groupsExpiredSoon.add(getGroupMyCoupons(category))
            } else {
                groupsNotExpiredSoon.add(getGroupMyCoupons(category))
            }
        } else {
            category.coupons.forEach {
                if (it.isExpirationSoon) {
                    singleExpiredSoon.add(getSingleMyCoupon(it))
                } else {
                    singleNotExpiredSoon.add(getSingleMyCoupon(it))
                }
            }
        }
    }

    val groupsExpiredSoonSorted = groupsExpiredSoon.sortGroups()
    val groupsNotExpiredSoonSorted = groupsNotExpiredSoon.sortGroups()

    val singleExpiredSoonSorted = singleExpiredSoon.sortSingles()
    val singleNotExpiredSoonSorted = singleNotExpiredSoon.sortSingles()

    result.addAll(groupsExpiredSoonSorted)
    result.addAll(singleExpiredSoonSorted)
    result.addAll(groupsNotExpiredSoonSorted)
    result.addAll(singleNotExpiredSoonSorted)

    return result
}


/**
 * Balance is converted with toInt() into count. Price stays null, so ballsExist and discountExist
 * return false for these items.
 */
private fun goodsItem(couponModel: MyGoodsCouponModel): GoodsItem =
    GoodsItem(
        code = couponModel.couponCode,
        image = couponModel.image,
        name = couponModel.name,
        count = couponModel.balance.toInt(),
        expireDate = couponModel.expirationDate,
        expiredSoon = couponModel.isExpirationSoon,
        priority = couponModel.priority
    )

private fun getSingleMyCoupon(couponModel: MyGoodsCouponModel): GoodsBuyItemWrapper =
    GoodsBuyItemWrapper(
        ItemType.SINGLE,
        oneItem = goodsItem(couponModel)
    )


/**
 * Sorts by category priority, then name; compareBy puts null keys first. The sorted list holds the
 * same category objects, so sortItemsInGroups changes them in place.
 */
private fun MutableList<GoodsBuyItemWrapper>.sortGroups(): List<GoodsBuyItemWrapper> {

    val result = sortedWith(
        compareBy(
            { it.category?.priority },
            { it.category?.name }
        )
    )

    result.sortItemsInGroups()

    return result
}

/**
 * Mutates each category rather than returning a value: items are reordered by expiry date, then
 * priority, then name.
 */
private fun List<GoodsBuyItemWrapper>.sortItemsInGroups() {
    forEach {
        it.category?.items?.let { items ->
            it.category?.items = items.sortedWith(
                compareBy(
                    { item -> item.expireDate },
                    { item -> item.priority },
                    { item -> item.name }
                )
            )
        }
    }
}

/**
 * Uses the same key order as items inside groups, so singles and group contents are ordered alike.
 */
private fun MutableList<GoodsBuyItemWrapper>.sortSingles(): List<GoodsBuyItemWrapper> =
    sortedWith(
        compareBy(
            { it.oneItem?.expireDate },
            { it.oneItem?.priority },
            { it.oneItem?.name }
        )
    )
