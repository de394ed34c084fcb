/*
 * Maps the top-level goods-shop response to and from its domain model. Its only content is the
 * category list, which goes to the injected category mapper, and that mapper in turn hands each
 * category's coupons to the coupon mapper. A null input returns null.
 */
package com.altevik.android.data.entity.mapper.goods_shop

import com.altevik.android.data.api.models_kt.goods_shop.GoodsShopResponse
import com.altevik.android.data.entity.mapper.BaseMapper
import com.altevik.android.domain.model_kt.goods_shop.GoodsShopModel

class GoodsShopResponseMapper(
    private val goodsShopCategoryResponseMapper: GoodsShopCategoryResponseMapper
) : BaseMapper<GoodsShopResponse, GoodsShopModel>() {

    override fun transformFrom(entity: GoodsShopResponse?): GoodsShopModel? {
        return entity?.let {
            GoodsShopModel(
                categories = goodsShopCategoryResponseMapper.transformFrom(it.categories)
            )
        }
    }

    override fun transformTo(model: GoodsShopModel?): GoodsShopResponse? {
        return model?.let {
            GoodsShopResponse(
                categories = goodsShopCategoryResponseMapper.transformTo(it.categories)
            )
        }
    }
}
