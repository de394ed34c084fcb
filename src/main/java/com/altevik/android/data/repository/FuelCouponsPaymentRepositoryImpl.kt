/*
 * Exposes fuel coupon payment operations as RxJava Singles by forwarding each call to
 * FuelCouponsPaymentApiDataSource and turning the returned entity into a domain model in a map
 * step. Hold and order lookups share orderEntityDataMapper, coupon info has its own mapper, and a
 * payment result becomes a ReceiptModel. No state is kept between calls. An error from the data
 * source, or an exception thrown by a mapper, reaches the subscriber as the Single's error.
 */
package com.altevik.android.data.repository

import com.altevik.android.data.api.source.FuelCouponsPaymentApiDataSource
import com.altevik.android.data.entity.mapper.FuelCouponInfoEntityDataMapper
import com.altevik.android.data.entity.mapper.FuelCouponOrderEntityDataMapper
import com.altevik.android.data.entity.mapper.receipt.ReceiptBeanMapper
import com.altevik.android.domain.model.FuelCouponInfoModel
import com.altevik.android.domain.model.easy_pay.FuelCouponOrderModel
import com.altevik.android.domain.model_kt.receipt.ReceiptModel
import com.altevik.android.domain.repository.FuelCouponsPaymentRepository
import io.reactivex.Single

class FuelCouponsPaymentRepositoryImpl(
        private val apiDataSource: FuelCouponsPaymentApiDataSource,
        private val orderEntityDataMapper: FuelCouponOrderEntityDataMapper,
        private val fuelCouponInfoEntityDataMapper: FuelCouponInfoEntityDataMapper,
        private val receiptBeanMapper: ReceiptBeanMapper)
    : FuelCouponsPaymentRepository {

    override fun getCouponOnHold(fishkaCard: String?): Single<FuelCouponOrderModel> {
        return this.apiDataSource.getCouponOnHold(fishkaCard).map { orderEntityDataMapper.transformFrom(it) }
    }

    override fun getFuelCouponInfo(): Single<FuelCouponInfoModel> {
        return this.apiDataSource.getFuelCouponInfo().map { fuelCouponInfoEntityDataMapper.transformFrom(it) }
    }

    override fun loadOrderByTrnId(trnId: String?): Single<FuelCouponOrderModel> {
        return this.apiDataSource.getOrderByTrnId(trnId).map { orderEntityDataMapper.transformFrom(it) }
    }

    /**
     * All six arguments reach the data source unchanged. Points, liters and amount stay Float, so
     * no rounding or checks happen here, and the receipt is built only from what the API returns.
     */
    override fun payFuelCoupons(cardNo: String?,
                                paymentToken: String?, points: Float, fuelType: String?, litersQuantity: Float, amount: Float): Single<ReceiptModel> {
        return this.apiDataSource
                .payFuelCoupons(cardNo, paymentToken, points, fuelType, litersQuantity, amount)
                .map { receiptBeanMapper.transformFrom(it) }
    }
}
