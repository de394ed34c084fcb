/*
 * Converts a coupons response into the domain model and back. Only the coupons collection is
 * carried, and it is handed whole to the injected CouponDataResponseMapper. A null wrapper gives
 * null without calling that mapper.
 */
package com.altevik.android.data.entity.mapper.okko_driver.coupon

import com.altevik.android.data.api.models_kt.okko_driver.main.CouponsResponse
import com.altevik.android.data.entity.mapper.BaseMapper
import com.altevik.android.domain.model_kt.driver.CouponsDomainModel

class CouponsResponseMapper(
    private val couponDataResponseMapper: CouponDataResponseMapper
) : BaseMapper<CouponsResponse, CouponsDomainModel>() {
    override fun transformFrom(entity: CouponsResponse?): CouponsDomainModel? {
        return entity?.let {
            // The whole coupons field goes to the coupon mapper's transformFrom in one call, so
            // how a null or empty collection comes back is decided by that call.
            val coupons = couponDataResponseMapper.transformFrom(it.coupons)
            CouponsDomainModel(coupons = coupons)
        }
    }

    override fun transformTo(model: CouponsDomainModel?): CouponsResponse? {
        return model?.let {
            val coupons = couponDataResponseMapper.transformTo(it.coupons)
            CouponsResponse(coupons = coupons)
        }
    }
}
