/*
 * Exposes three goods shop calls, each passed through to the service. Every method falls back to
 * an error Single holding a NullPointerException when the service returns null, so callers always
 * get a Single and see that failure in onError rather than a null return.
 */
package com.altevik.android.data.api.source

import com.altevik.android.data.api.models_kt.goods.MyGoodsCouponsCategoriesEntity
import com.altevik.android.data.api.models_kt.goods_shop.GoodsShopResponse
import com.altevik.android.data.api.service.GoodsShopService
import com.altevik.android.data.api.source.base.FishkaApiDataSource
import com.altevik.android.data.entity.GoodsCouponInfoEntity
import io.reactivex.Single

class GoodsShopApiDataSource(goodsShopService: GoodsShopService) :
    FishkaApiDataSource<GoodsShopService>(goodsShopService) {

    fun loadGoodsShop(): Single<GoodsShopResponse> {
        return service.loadGoodsShop() ?: Single.error(NullPointerException("loadGoodsShop call returned null"))
    }

    fun getGoodsCouponInfo(): Single<GoodsCouponInfoEntity> {
        return service.getGoodsCouponInfo() ?: Single.error(NullPointerException("getGoodsCouponInfo call returned null"))
    }

    fun getMyGoodsCoupons(): Single<MyGoodsCouponsCategoriesEntity> {
        return service.getMyGoodsCoupons() ?: Single.error(NullPointerException("getMyGoodsCoupons call returned null"))
    }
}
