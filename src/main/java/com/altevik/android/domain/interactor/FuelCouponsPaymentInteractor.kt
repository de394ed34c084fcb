package com.altevik.android.domain.interactor

import com.altevik.android.domain.executor.PostExecutionThread
import com.altevik.android.domain.executor.ThreadExecutor
import com.altevik.android.domain.interactor.base.BaseAuthorizeInteractor
import com.altevik.android.domain.model.easy_pay.FuelCouponOrderModel
import com.altevik.android.domain.model_kt.receipt.ReceiptModel
import com.altevik.android.domain.observer.BaseSingleObserver
import com.altevik.android.domain.repository.FuelCouponsPaymentRepository
import com.altevik.android.domain.repository.UserRepository

/**
 * [Interactor] for Fuel Coupons payment operations
 */
class FuelCouponsPaymentInteractor(private val paymentRepository: FuelCouponsPaymentRepository,
                                   userRepository: UserRepository,
                                   threadExecutor: ThreadExecutor,
                                   postExecutionThread: PostExecutionThread
) : BaseAuthorizeInteractor(userRepository, threadExecutor, postExecutionThread) {
    /**
     * Executes [FuelCouponsPaymentRepository.getCouponOnHold]
     *
     * @param fishkaCard Fishka card
     * @param observer [SingleObserver] of [FuelCouponOrderModel]
     */
    fun getCouponOnHold(fishkaCard: String?, observer: BaseSingleObserver<FuelCouponOrderModel>)
            = whenAuthorizedSingle("getCouponOnHold") {
        // fishkaCard may be null and is passed through unchecked, so null handling is up to the
        // repository.
        paymentRepository.getCouponOnHold(fishkaCard)
    }
        .let { execute(it, observer) }


    /**
     * Executes [FuelCouponsPaymentRepository.loadOrderByTrnId]
     *
     * @param trnId transaction id
     * @param observer [SingleObserver] of [FuelCouponOrderModel]
     */
    fun loadOrderByTrnId(trnId: String?, observer: BaseSingleObserver<FuelCouponOrderModel>)
            = whenAuthorizedSingle("loadOrderByTrnId") {
        // trnId is likewise nullable and passed on unchecked.
        paymentRepository.loadOrderByTrnId(trnId)
    }
        .let { execute(it, observer) }


    /**
     * Executes [FuelCouponsPaymentRepository.payFuelCoupons]
     *
     * @param cardNo            card number
     * @param paymentToken      payment token
     * @param points            payment amount in points
     * @param fuelType          fuel type
     * @param litersQuantity    quantity of liters
     * @param amount            payment amount
     * @param observer [SingleObserver] of [ReceiptModel]
     */
    fun payFuelCoupons(cardNo: String?,
                       paymentToken: String?,
                       points: Float,
                       fuelType: String?,
                       litersQuantity: Float,
                       amount: Float,
                       observer: BaseSingleObserver<ReceiptModel>) = whenAuthorizedSingle("payFuelCoupons") {
        // points, litersQuantity and amount go to the repository exactly as given, with no
        // rounding and no check for zero or negative values. The argument order must match the
        // repository signature: several neighbouring parameters share a type (String? or Float),
        // so a swap still compiles.
        paymentRepository.payFuelCoupons(
            cardNo,
            paymentToken,
            points,
            fuelType,
            litersQuantity,
            amount
        )
    }.let { execute(it, observer) }

}
