/*
 * Wraps each promo-code repository call in the base class's whenAuthorizedSingle or
 * whenAuthorizedCompletable under a label, then passes the stream and its observer to execute.
 * Loaded lists are reordered by applySorting according to their PromoCodeType. The main-screen
 * loaders chain the FREE, AVAILABLE and BOUGHT sources so that the first non-empty list is the one
 * delivered. The getAndLoad variants concatenate the repository's getPromoCodes stream with a
 * fresh load, and drop consecutive equal lists.
 */
package com.altevik.android.domain.interactor

import com.altevik.android.domain.executor.PostExecutionThread
import com.altevik.android.domain.executor.ThreadExecutor
import com.altevik.android.domain.interactor.base.BaseAuthorizeInteractor
import com.altevik.android.domain.model.AddPromocodeModel
import com.altevik.android.domain.model_kt.promo_codes.PromoCodeModel
import com.altevik.android.domain.model_kt.promo_codes.PromoCodeType
import com.altevik.android.domain.observer.BaseCompletableObserver
import com.altevik.android.domain.observer.BaseObserver
import com.altevik.android.domain.observer.BaseSingleObserver
import com.altevik.android.domain.repository.UserRepository
import com.altevik.android.domain.repository_kt.PromoCodesRepository
import io.reactivex.Single

class PromoCodesInteractor
constructor(
        private val promoCodesRepository: PromoCodesRepository,
        threadExecutor: ThreadExecutor,
        userRepository: UserRepository,
        postExecutionThread: PostExecutionThread)
    : BaseAuthorizeInteractor(userRepository, threadExecutor, postExecutionThread) {


    fun addPromoCode(promoCode: String, observer: BaseSingleObserver<AddPromocodeModel>) {
        val observable = whenAuthorizedSingle("addPromoCode") { promoCodesRepository.addPromoCode(promoCode) }
        execute(observable, observer)
    }

    fun loadPromoCode(promoCodeId: String, observer: BaseSingleObserver<PromoCodeModel>) {
        val observable = whenAuthorizedSingle("loadPromoCodeDetails") { promoCodesRepository.loadPromoCode(promoCodeId) }
        execute(observable, observer)
    }

    // needCache is passed straight to the repository, and sorting runs on the loaded list inside
    // the authorized Single.
    fun loadPromoCodes(type: PromoCodeType, needCache: Boolean, observer: BaseSingleObserver<List<PromoCodeModel>>) {
        val observable = whenAuthorizedSingle("loadPromoCodes") {
            promoCodesRepository.loadPromoCodes(type, needCache).map { applySorting(it, type) }
        }
        execute(observable, observer)
    }

    // FREE sorts by ascending priority, with ties broken by earlier expireDate. For example,
    // priorities 2, 1, 1 become the two priority-1 codes, earlier expiry first, followed by the
    // priority-2 code. BOUGHT sorts by expireDate alone. AVAILABLE keeps the repository's order.
    private fun applySorting(list: List<PromoCodeModel>, type: PromoCodeType): List<PromoCodeModel> {
        return if (list.isNotEmpty()) {
            when (type) {
                PromoCodeType.FREE -> list.sortedWith(compareBy<PromoCodeModel>({ it.priority }).thenBy {
                    it.expireDate
                })
                PromoCodeType.BOUGHT -> list.sortedBy { it.expireDate }
                PromoCodeType.AVAILABLE -> list
            }
        } else list
    }

    // FREE and BOUGHT are requested with cache enabled, while AVAILABLE is not. Each source maps
    // its own error to an empty list, so a failure in one source reads as "nothing here" and moves
    // on to the next fallback. A later source is only subscribed inside flatMap. For example, if
    // FREE is empty and AVAILABLE returns [a], [a] is emitted and BOUGHT is never loaded.
    fun loadPromoCodesForMain(observer: BaseObserver<List<PromoCodeModel>>) {
        val asFree = whenAuthorizedSingle("loadPromoCodesForMainFree") {
            promoCodesRepository.loadPromoCodes(PromoCodeType.FREE, true)
                    .map { applySorting(it, PromoCodeType.FREE) }
        }.onErrorReturnItem(emptyList())

        val asAvailable = whenAuthorizedSingle("loadPromoCodesForMainAvailable") {
            promoCodesRepository.loadPromoCodes(PromoCodeType.AVAILABLE, false)
        }.onErrorReturnItem(emptyList())

        val asBought = whenAuthorizedSingle("loadPromoCodesForMainBought") {
            promoCodesRepository.loadPromoCodes(PromoCodeType.BOUGHT, true)
                    .map { applySorting(it, PromoCodeType.BOUGHT) }
        }.onErrorReturnItem(emptyList())

        // Falls back to available, then bought promo codes while the previous list is empty
        val observable = asFree.flatMap {
            if (it.isEmpty()) asAvailable else Single.just(it)
        }.flatMap {
            if (it.isEmpty()) asBought else Single.just(it)
        }.toObservable()

        // toObservable turns the single resulting list into a one-item stream that fits the
        // BaseObserver parameter.
        execute(observable, observer)
    }

    // For FREE and BOUGHT, last(emptyList()) keeps only the final list from the
    // getPromoCodes-then-load stream. That list is the loaded one when the load succeeds, and an
    // empty list if nothing was emitted at all. Sorting runs after last, so only that final list
    // is sorted. Any error in the combined stream, including a failed load after a successful
    // getPromoCodes read, gives an empty list.
    fun getAndLoadPromoCodesForMain(observer: BaseObserver<List<PromoCodeModel>>) {
        val asFree = promoCodesRepository.getPromoCodes(PromoCodeType.FREE)
                .concatWith(whenAuthorizedSingle("getAndLoadPromoCodesForMainFree") {
                    promoCodesRepository.loadPromoCodes(PromoCodeType.FREE, true)
                }).distinctUntilChanged()
                .last(emptyList())
                .map { applySorting(it, PromoCodeType.FREE) }
                .onErrorReturnItem(emptyList())


        val asAvailable = whenAuthorizedSingle("getAndLoadPromoCodesForMainAvailable") {
            promoCodesRepository.loadPromoCodes(PromoCodeType.AVAILABLE, false)
        }.onErrorReturnItem(emptyList())

        val asBought = promoCodesRepository.getPromoCodes(PromoCodeType.BOUGHT)
                .concatWith(whenAuthorizedSingle("getAndLoadPromoCodesForMainBought") {
                    promoCodesRepository.loadPromoCodes(PromoCodeType.BOUGHT, true)
                }).distinctUntilChanged()
                .last(emptyList())
                .map { applySorting(it, PromoCodeType.BOUGHT) }
                .onErrorReturnItem(emptyList())

        // Falls back to available, then bought promo codes while the previous list is empty
        val observable = asFree.flatMap {
            if (it.isEmpty()) asAvailable else Single.just(it)
        }.flatMap {
            if (it.isEmpty()) asBought else Single.just(it)
        }.toObservable()

        execute(observable, observer)
    }

    // The used flag is forwarded as given, so the same call can set or clear the mark.
    fun maskAsUsed(promoCodeId: String, used: Boolean, observer: BaseCompletableObserver) {
        val observable = whenAuthorizedCompletable("maskAsUsed") { promoCodesRepository.maskAsUsed(promoCodeId, used) }
        execute(observable, observer)
    }

    // This may emit two lists, the getPromoCodes result and then the fresh load, unless they are
    // equal. Equality is checked before sorting. There is no error fallback here, so failures
    // reach the observer.
    fun getAndLoadPromoCodes(type: PromoCodeType, observer: BaseObserver<List<PromoCodeModel>>) {
        val observable = promoCodesRepository.getPromoCodes(type)
                .concatWith(
                        whenAuthorizedSingle("getAndLoadPromoCodes") { promoCodesRepository.loadPromoCodes(type, true) }
                )
                .toObservable()
                .distinctUntilChanged()
                .map { applySorting(it, type) }
        execute(observable, observer)
    }
}
