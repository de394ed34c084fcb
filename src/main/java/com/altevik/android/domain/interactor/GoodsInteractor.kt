/*
 * Serves coupon and shop data from the coupons repository to observers, sending each stream
 * through execute with the caller's observer. Network loads are wrapped in whenAuthorizedSingle,
 * each under its own label. The coupon subscription and the total-volume query combine stored data
 * with a fresh load. distinctUntilChanged drops a value equal to the one before it.
 */
package com.altevik.android.domain.interactor

import com.altevik.android.domain.executor.PostExecutionThread
import com.altevik.android.domain.executor.ThreadExecutor
import com.altevik.android.domain.interactor.base.BaseAuthorizeInteractor
import com.altevik.android.domain.model.GoodsCouponInfoModel
import com.altevik.android.domain.model.MyGoodsCouponsCategoriesModel
import com.altevik.android.domain.model_kt.goods.GoodsBuyItemWrapper
import com.altevik.android.domain.model_kt.goods.mapShop
import com.altevik.android.domain.observer.BaseObserver
import com.altevik.android.domain.observer.BaseSingleObserver
import com.altevik.android.domain.repository.GoodsCouponsRepository
import com.altevik.android.domain.repository.UserRepository

class GoodsInteractor(
    userRepository: UserRepository,
    private val goodsCouponsRepository: GoodsCouponsRepository,

    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
) : BaseAuthorizeInteractor(userRepository, threadExecutor, postExecutionThread) {

    fun subscribeOnCoupons(
        tryToUpdate: Boolean,
        observer: BaseObserver<MyGoodsCouponsCategoriesModel>,
        onUpdated: Runnable
    ) {
        val singleObservable = goodsCouponsRepository.subscribeOnCoupons()
            .doOnSubscribe {
                // The refresh starts only when the stored-coupons stream is subscribed. Its result
                // never reaches the observer, and onUpdated runs whether the load succeeds or
                // fails, because the two-argument subscribe receives both outcomes.
                if (tryToUpdate) {
                    whenAuthorizedSingle("loadAndSaveCoupons") { goodsCouponsRepository.loadAndSaveCoupons() }.subscribe { _, _ ->
                        onUpdated.run()
                    }
                }
            }
            .distinctUntilChanged()

        execute(singleObservable, observer)
    }

    /**
     * Unlike subscribeOnCoupons, this hands the loaded result straight to the observer.
     */
    fun loadCoupons(observer: BaseSingleObserver<MyGoodsCouponsCategoriesModel>) {
        val singleObserver = whenAuthorizedSingle("loadAndSaveCoupons2") { goodsCouponsRepository.loadAndSaveCoupons() }
        execute(singleObserver, observer)
    }

    fun getGoodsCouponInfo(observer: BaseSingleObserver<GoodsCouponInfoModel>) {
        val singleObservable = goodsCouponsRepository.getGoodsCouponInfo()
        execute(singleObservable, observer)
    }

    fun getAndLoadGoodsShop(observer: BaseSingleObserver<List<GoodsBuyItemWrapper>>) {
        // mapShop turns the loaded shop response into the list of buy-item wrappers.
        val singleOnline = whenAuthorizedSingle("loadGoodsShop") {
            goodsCouponsRepository.loadGoodsShop().map(::mapShop)
        }
        execute(singleOnline, observer)
    }

    fun getAndLoadCouponsTotalVolume(observer: BaseObserver<Double>) {
        // Stored count: null gives -1.0. A count of zero gives 0.0 only if coupons were loaded at
        // least once, otherwise -1.0. For example, categories holding 3 and 2 coupons give 5.0.
        val loadFromDatabaseObservable = goodsCouponsRepository.getCoupons().map { myCoupons ->
            if (myCoupons == null) return@map -1.0

            var count = 0.0
            for (category in myCoupons.categories) {
                count += category.coupons.size.toDouble()
            }
            if (count == 0.0) return@map if (goodsCouponsRepository.isCouponsLoadedAtLeastOneTime()) 0.0 else -1.0
            else return@map count
        }
        val loadFromApiObservable = whenAuthorizedSingle("loadAndSaveCoupons3") {
            goodsCouponsRepository.loadAndSaveCoupons()
                .map {
                    // The API count does not use the -1.0 marker, so an empty result gives 0.0.
                    var count = 0.0
                    for (category in it.categories) {
                        count += category.coupons.size.toDouble()
                    }
                    count
                }
        }
        // The stored value is emitted first, then the API count. For example, stored 5.0 followed
        // by API 5.0 emits once, while -1.0 followed by 0.0 emits both.
        val observable = loadFromDatabaseObservable.concatWith(loadFromApiObservable).toObservable().distinctUntilChanged()
        execute(observable, observer)
    }
}
