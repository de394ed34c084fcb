/*
 * Copies coupon data field by field between the API response shape and the domain model, in both
 * directions, with no conversion of any value. Each direction returns null for null input, so
 * callers must handle a missing coupon. A new field must be added to both constructors here, or it
 * is silently dropped on one side.
 */
package com.altevik.android.data.entity.mapper.okko_driver.coupon

import com.altevik.android.data.api.models_kt.okko_driver.main.CouponDataResponse
import com.altevik.android.data.entity.mapper.BaseMapper
import com.altevik.android.domain.model_kt.driver.CouponDomainModel

class CouponDataResponseMapper : BaseMapper<CouponDataResponse, CouponDomainModel>() {
    override fun transformFrom(entity: CouponDataResponse?): CouponDomainModel? {
        return entity?.let {
            CouponDomainModel(
                cardAlias = it.cardAlias,
                maskedCardNum = it.maskedCardNum,
                nominal = it.nominal,
                fuelType = it.fuelType,
                active = it.active,
                couponType = it.couponType,
                expirationDate = it.expirationDate,
                smartVistaCardType = it.smartVistaCardType,
                expiresSoon = it.expiresSoon
            )
        }
    }

    /**
     * Copies the same nine fields as transformFrom; keeping both lists in step is what lets a
     * coupon round-trip unchanged.
     */
    override fun transformTo(model: CouponDomainModel?): CouponDataResponse? {
        return model?.let {
            CouponDataResponse(
                cardAlias = it.cardAlias,
                maskedCardNum = it.maskedCardNum,
                nominal = it.nominal,
                fuelType = it.fuelType,
                active = it.active,
                couponType = it.couponType,
                expirationDate = it.expirationDate,
                smartVistaCardType = it.smartVistaCardType,
                expiresSoon = it.expiresSoon
            )
        }
    }
}
