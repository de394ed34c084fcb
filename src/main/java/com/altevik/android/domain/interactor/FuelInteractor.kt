/*
 * Serves fuel data to observers: coupons, their total volume, fuel types with prices, a personal
 * fuel limit and coupon payment info. Each public method builds an Rx source from the repositories
 * and hands it to execute with the caller's observer. Network calls are wrapped in
 * whenAuthorizedSingle under a string tag. Coupon volume and fuel types first emit stored data,
 * then a fresh load, with distinctUntilChanged dropping a repeat of the same value. Fuel types are
 * requested with the Fishka card number, read from storage or loaded when storage fails.
 */
package com.altevik.android.domain.interactor

import com.altevik.android.domain.exception.DBException
import com.altevik.android.domain.executor.PostExecutionThread
import com.altevik.android.domain.executor.ThreadExecutor
import com.altevik.android.domain.interactor.base.BaseAuthorizeInteractor
import com.altevik.android.domain.model.FishkaCardModel
import com.altevik.android.domain.model.FuelCouponInfoModel
import com.altevik.android.domain.model.FuelCouponModel
import com.altevik.android.domain.model.fuel_limit.FuelPersonalLimitModel
import com.altevik.android.domain.model.offer.FuelTypeModel
import com.altevik.android.domain.observer.BaseObserver
import com.altevik.android.domain.observer.BaseSingleObserver
import com.altevik.android.domain.repository.FishkaCardRepository
import com.altevik.android.domain.repository.FuelCouponsPaymentRepository
import com.altevik.android.domain.repository.FuelCouponsRepository
import com.altevik.android.domain.repository.FuelLimitRepository
import com.altevik.android.domain.repository.FuelTypesRepository
import com.altevik.android.domain.repository.UserRepository

import io.reactivex.Single

class FuelInteractor(
    userRepository: UserRepository,
    private val fuelCouponsRepository: FuelCouponsRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val fuelTypesRepository: FuelTypesRepository,
    private val fuelLimitRepository: FuelLimitRepository,
    private val fuelCouponsPaymentRepository: FuelCouponsPaymentRepository,
    private val fishkaCardRepository: FishkaCardRepository
) : BaseAuthorizeInteractor(userRepository, threadExecutor, postExecutionThread) {
    fun loadCoupons(observer: BaseSingleObserver<List<FuelCouponModel>>) {
        val loadSingle = whenAuthorizedSingle("loadAndSaveCoupons4") {
            fuelCouponsRepository.loadAndSaveCoupons()
        }

        execute(loadSingle, observer)
    }

    fun subscribeOnCoupons(tryToUpdate: Boolean, observer: BaseObserver<List<FuelCouponModel>>) {

        // When tryToUpdate is true, subscribing also starts a separate authorized reload. Its
        // result and any error are passed to ignoreCouponsError and never reach the observer.
        val coupons = fuelCouponsRepository.subscribeOnCoupons()
            .doOnSubscribe {
                if (tryToUpdate) {
                    whenAuthorizedSingle("loadAndSaveCoupons6") {
                        fuelCouponsRepository.loadAndSaveCoupons()
                    }.subscribe(this::ignoreCouponsError)
                }
            }
            .distinctUntilChanged()

        execute(coupons, observer)
    }

    /**
     * Empty callback for the reload in subscribeOnCoupons. It only lets that reload's result and
     * error be dropped.
     */
    private fun ignoreCouponsError(list: List<FuelCouponModel>?, e: Throwable?) {}

    fun getAndLoadCouponsTotalVolume(observer: BaseObserver<Double>) {

        // A null list or a null volume counts as 0.0, so stored volumes 10 and null sum to 10.0.
        val couponsVolume = fuelCouponsRepository.getCoupons()
            .map { it?.sumByDouble { model -> model?.volume?.toDouble() ?: 0.0 } ?: 0.0 }
            .map {
                // -1 means the coupons have never been loaded yet
                if (it == 0.0) {
                    // A stored sum of zero is split into "loaded and empty" (0.0) and "never
                    // loaded" (-1.0), so the observer can tell an empty account from missing data.
                    if (fuelCouponsRepository.isCouponsLoadedAtLeastOneTime()) {
                        0.0
                    } else {
                        -1.0
                    }
                } else {
                    it
                }
            }
            .concatWith(whenAuthorizedSingle("loadAndSaveCoupons5") {
                // The network total is appended after the stored one and is never mapped to -1. A
                // stored -1.0 followed by a loaded 0.0 emits both, while a stored 5.0 followed by
                // 5.0 emits once.
                fuelCouponsRepository.loadAndSaveCoupons()
                    .map { it?.sumByDouble { model -> model?.volume?.toDouble() ?: 0.0 } ?: 0.0 }
            })
            .toObservable()
            .distinctUntilChanged()


        execute(couponsVolume, observer)
    }

    fun getAndLoadFuelTypes(cacheTimeExpireInMillis: Long, observer: BaseObserver<List<FuelTypeModel>>) {
        // A positive cacheTimeExpireInMillis turns stale stored prices into an empty list. With
        // 60000 and a last update 90000 ms ago, the observer first gets an empty list. Zero or a
        // negative value turns the check off.
        val oldData = fuelTypesRepository.getFuelTypes()
            .map { list ->
                return@map if (cacheTimeExpireInMillis > 0 && System.currentTimeMillis() - fuelTypesRepository.lastUpdateFuelPricesTime > cacheTimeExpireInMillis) {
                    mutableListOf()
                } else {
                    list
                }
            }

        // The card number is a parameter of the fuel type request, so a failure to get the card
        // fails newData.
        val newData = getFishkaCard("loadAndSaveFuelTypes")
            .map { it.number }
            .flatMap { fishkaCardNumber ->
                whenAuthorizedSingle("loadAndSaveFuelTypes") {
                    fuelTypesRepository.loadAndSaveFuelTypes(fishkaCardNumber)
                }
            }

        val fuelTypes = oldData.concatWith(newData)
            .toObservable()
            .distinctUntilChanged()

        execute(fuelTypes, observer)
    }

    fun getPersonalFuelLimit(observer: BaseSingleObserver<FuelPersonalLimitModel>) {
        // A single authorized request with no stored copy emitted first. getFuelCouponInfo below
        // works the same way.
        val limits = whenAuthorizedSingle("getFuelPersonalLimits") {
            fuelLimitRepository.getFuelPersonalLimits()
        }

        execute(limits, observer)
    }

    fun getFuelCouponInfo(observer: BaseSingleObserver<FuelCouponInfoModel>) {
        val couponInfo = whenAuthorizedSingle("getFuelCouponInfo") {
            fuelCouponsPaymentRepository.getFuelCouponInfo()
        }

        execute(couponInfo, observer)
    }

    private fun getFishkaCard(initialReason: String): Single<FishkaCardModel> {
        // Only a DBException from the stored read falls back to an authorized network load, tagged
        // with initialReason plus a suffix. Any other error is passed on unchanged.
        return fishkaCardRepository.getCard()
            .onErrorResumeNext { throwable ->
                if (throwable is DBException) {
                    return@onErrorResumeNext whenAuthorizedSingle("${initialReason}_getFishkaCard") { fishkaCardRepository.loadCard() }
                }
                return@onErrorResumeNext Single.error(throwable!!)
            }
    }
}
