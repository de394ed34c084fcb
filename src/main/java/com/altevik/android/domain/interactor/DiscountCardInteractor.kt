/*
 * Manages discount cards and partner lookup. Most calls are wrapped in whenAuthorizedSingle or
 * whenAuthorizedCompletable under a string tag and then passed to execute. searchCards instead
 * subscribes on its own with the same two schedulers and stores the result in searchDisposable.
 * That way each new search cancels the one before it, and dispose() cancels it too. Card lists are
 * sorted in their natural order before any observer sees them.
 */
package com.altevik.android.domain.interactor

import com.altevik.android.domain.executor.PostExecutionThread
import com.altevik.android.domain.executor.ThreadExecutor
import com.altevik.android.domain.interactor.base.BaseAuthorizeInteractor
import com.altevik.android.domain.model.DiscountCardModel
import com.altevik.android.domain.model.DiscountPartnerModel
import com.altevik.android.domain.observer.BaseCompletableObserver
import com.altevik.android.domain.observer.BaseObserver
import com.altevik.android.domain.observer.BaseSingleObserver
import com.altevik.android.domain.repository.DiscountCardRepository
import com.altevik.android.domain.repository.UserRepository
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class DiscountCardInteractor(
        private val discountCardRepository: DiscountCardRepository,
        threadExecutor: ThreadExecutor,
        userRepository: UserRepository,
        postExecutionThread: PostExecutionThread
) : BaseAuthorizeInteractor(userRepository, threadExecutor, postExecutionThread) {
    /**
     * Holds the subscription of the latest search only, and is null when no search is pending.
     */
    private var searchDisposable: Disposable? = null

    /**
     * ignoreElement discards the Single's value, so the observer is told only of success or error.
     */
    fun addCard(checkOnPresentInRelatedCards: Boolean, cardNumber: String, partnerName: String?, partnerId: Long, observer: BaseCompletableObserver) {
        execute(
                whenAuthorizedSingle("addCard") {
                    discountCardRepository.addCard(checkOnPresentInRelatedCards, cardNumber, partnerName, partnerId)
                }
                        .ignoreElement(), observer)
    }

    /**
     * Disposing first keeps a slow earlier search from arriving after a newer one. For example,
     * typing "a" and then "ab" delivers only the result for "ab".
     */
    fun searchCards(query: String, observer: BaseSingleObserver<List<DiscountCardModel>>) {
        disposeSearch()
        searchDisposable = whenAuthorizedSingle("searchCards") { discountCardRepository.searchCards(query) }
                .map { list -> list.sorted() }
                .subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.provideScheduler())
                .subscribeWith(observer)
    }

    fun searchPartners(query: String, observer: BaseSingleObserver<List<DiscountPartnerModel>>) {
        execute(
                whenAuthorizedSingle("searchDiscountPartners") { discountCardRepository.searchDiscountPartners(query) }, observer)
    }

    fun subscribeOnCards(tryToUpdate: Boolean, observer: BaseObserver<List<DiscountCardModel>>) {
        val observable = discountCardRepository.subscribeOnCards()
                .map { list -> list.sorted() }
                .doOnSubscribe {
                    // refresh the cached cards in the background, ignoring the outcome
                    if (tryToUpdate) {
                        // The Disposable of this refresh is not kept, and the empty callback
                        // ignores both the result and any error.
                        whenAuthorizedSingle("loadCards1") { discountCardRepository.loadCards() }
                                .subscribe { _, _ -> }
                    }
                }
                .distinctUntilChanged()
        execute(observable, observer)
    }

    fun loadCards(observer: BaseSingleObserver<List<DiscountCardModel>>) {
        execute(
                whenAuthorizedSingle("loadCards2") { discountCardRepository.loadCards() }
                        .map { list -> list.sorted() }
                        , observer)
    }

    fun getCard(id: Long, observer: BaseSingleObserver<DiscountCardModel>) {
        execute(whenAuthorizedSingle("getCard") { discountCardRepository.getCard(id) }, observer)
    }

    fun deleteCard(id: Long, observer: BaseCompletableObserver) {
        execute(whenAuthorizedCompletable("deleteCard") { discountCardRepository.deleteCard(id) }, observer)
    }

    /**
     * takeIf skips a subscription that is already disposed. Resetting the field to null means the
     * next search starts with nothing pending.
     */
    private fun disposeSearch() {
        searchDisposable?.takeIf { !it.isDisposed }?.dispose()
        searchDisposable = null
    }

    /**
     * Besides the work passed to execute, the search subscription is held only in
     * searchDisposable, so it has to be disposed here as well.
     */
    override fun dispose() {
        super.dispose()
        disposeSearch()
    }
}
