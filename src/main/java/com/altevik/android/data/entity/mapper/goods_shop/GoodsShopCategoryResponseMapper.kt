/*
 * Maps a goods-shop category between the API response and the domain model in both directions.
 * Scalar fields are copied directly, and the coupon list goes to the injected coupon mapper, so
 * coupons follow the same rules as standalone ones. A null input gives null in both directions.
 */
package com.altevik.android.data.entity.mapper.goods_shop

import com.altevik.android.data.api.models_kt.goods_shop.GoodsShopCategoryResponse
import com.altevik.android.data.entity.mapper.BaseMapper
import com.altevik.android.domain.model_kt.goods_shop.GoodsShopCategoryModel

class GoodsShopCategoryResponseMapper(
    private val goodsShopCouponResponseMapper: GoodsShopCouponResponseMapper
) : BaseMapper<GoodsShopCategoryResponse, GoodsShopCategoryModel>() {

    override fun transformFrom(entity: GoodsShopCategoryResponse?): GoodsShopCategoryModel? {
        return entity?.let {
            GoodsShopCategoryModel(
                code = it.code,
                name = it.name,
                priority = it.priority,
                discountLabel = it.discountLabel,
                coupons = goodsShopCouponResponseMapper.transformFrom(it.coupons)
            )
        }
    }

    /**
     * transformTo mirrors transformFrom field for field. A new field must be added to both, or it
     * is lost on a round trip.
     */
    override fun transformTo(model: GoodsShopCategoryModel?): GoodsShopCategoryResponse? {
        return model?.let {
            GoodsShopCategoryResponse(
                code = it.code,
                name = it.name,
                priority = it.priority,
                discountLabel = it.discountLabel,
                coupons = goodsShopCouponResponseMapper.transformTo(it.coupons)
            )
        }
    }
}
