/*
 * Copies a goods-shop coupon between the API response and the domain model, field for field in
 * both directions, with no defaults, renaming or validation. A null input returns null.
 */
package com.altevik.android.data.entity.mapper.goods_shop

import com.altevik.android.data.api.models_kt.goods_shop.GoodsShopCouponResponse
import com.altevik.android.data.entity.mapper.BaseMapper
import com.altevik.android.domain.model_kt.goods_shop.GoodsShopCouponModel

class GoodsShopCouponResponseMapper : BaseMapper<GoodsShopCouponResponse, GoodsShopCouponModel>() {

    /**
     * Every value is passed through unchanged, so whatever the response holds for price,
     * discountedPrice or discountedFishback reaches the model as it is.
     */
    override fun transformFrom(entity: GoodsShopCouponResponse?): GoodsShopCouponModel? {
        return entity?.let {
            GoodsShopCouponModel(
                code = it.code,
                name = it.name,
                image = it.image,
                price = it.price,
                discountedPrice = it.discountedPrice,
                discountedFishback = it.discountedFishback,
                discountLabel = it.discountLabel,
                priority = it.priority
            )
        }
    }

    /**
     * The reverse copy must list the same eight fields as transformFrom. A field left out of
     * either side is lost when a model is converted back.
     */
    override fun transformTo(model: GoodsShopCouponModel?): GoodsShopCouponResponse? {
        return model?.let {
            GoodsShopCouponResponse(
                code = it.code,
                name = it.name,
                image = it.image,
                price = it.price,
                discountedPrice = it.discountedPrice,
                discountedFishback = it.discountedFishback,
                discountLabel = it.discountLabel,
                priority = it.priority
            )
        }
    }
}
