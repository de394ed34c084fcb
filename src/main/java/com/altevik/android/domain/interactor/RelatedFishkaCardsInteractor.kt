/*
 * Manages linked cards through RelatedFishkaCardsRepository and hands each result to the caller's
 * observer through execute. Most loads and changes go through the whenAuthorized helpers. Card
 * lists are sorted in place by the model's natural order before they are emitted. Adding or
 * confirming a card can trigger a fresh loadCards, whose list is thrown away. A separate check
 * reports how long is left before another SMS request, based on the saved request time.
 */
package com.altevik.android.domain.interactor

import com.altevik.android.domain.executor.PostExecutionThread
import com.altevik.android.domain.executor.ThreadExecutor
import com.altevik.android.domain.interactor.base.BaseAuthorizeInteractor
import com.altevik.android.domain.model.RelatedFishkaCardModel
import com.altevik.android.domain.observer.BaseCompletableObserver
import com.altevik.android.domain.observer.BaseObserver
import com.altevik.android.domain.observer.BaseSingleObserver
import com.altevik.android.domain.repository.RelatedFishkaCardsRepository
import com.altevik.android.domain.repository.UserRepository
import io.reactivex.Single

class RelatedFishkaCardsInteractor(
    private val cardRepository: RelatedFishkaCardsRepository,
    threadExecutor: ThreadExecutor,
    userRepository: UserRepository,
    postExecutionThread: PostExecutionThread
) : BaseAuthorizeInteractor(userRepository, threadExecutor, postExecutionThread) {

    fun addRelatedCard(cardNumber: String?, observer: BaseSingleObserver<Boolean>) {
        execute(
            whenAuthorizedSingle("addCard2") {
                // A true result emits true at once. On false, the cards are reloaded and the list
                // is discarded before false is emitted, and a failed reload reaches the observer
                // as an error.
                cardRepository.addCard(cardNumber).flatMap { result ->
                    if (result) {
                        Single.just(true)
                    } else {
                        cardRepository.loadCards().ignoreElement().andThen(Single.just(false))
                    }
                }
            },
            observer
        )
    }

    fun confirmCard(cardNumber: String?, code: String?, observer: BaseCompletableObserver) {
        val repositoryObservable = whenAuthorizedCompletable("confirmCard") { cardRepository.confirmCard(cardNumber, code) }
            .andThen(cardRepository.loadCards().ignoreElement().onErrorComplete())

        execute(repositoryObservable, observer)
    }

    fun deleteCard(number: String?, observer: BaseCompletableObserver) {
        val repositoryObservable = cardRepository.deleteCard(number)
        execute(repositoryObservable, observer)
    }

    fun getAndLoadCards(observer: BaseObserver<List<RelatedFishkaCardModel>>) {
        execute(
            whenAuthorizedObservable("getCards2") {
                // Emits the held cards first, then the freshly loaded ones. distinctUntilChanged
                // drops the second list when it equals the first.
                cardRepository.cards
                    .concatWith(cardRepository.loadCards())
                    .toObservable()
                    .distinctUntilChanged()
                    .map {
                        it.sort()
                        it
                    }
            },
            observer
        )
    }

    fun getLeftTimeForNewSmsRequest(card: String?): Long {
        val lastRequestTime = cardRepository.getLastSmsRequestTime(card)
        // Enforces a 60 000 ms wait. A request 45 000 ms ago leaves 15 000. Exactly 60 000 ms ago
        // gives 60 000 − 60 000 = 0 through the else branch. A saved time later than now makes dif
        // negative, so more than 60 000 is returned.
        val dif = System.currentTimeMillis() - lastRequestTime

        return when {
            dif > 60000L -> 0L
            else -> 60000 - dif
        }
    }

    fun loadCards(observer: BaseSingleObserver<List<RelatedFishkaCardModel>>) {
        execute(
            whenAuthorizedSingle("loadCards3") {
                // sort() reorders the same mutable list in place, so the map returns that list.
                cardRepository.loadCards().map {
                    it.sort()
                    it
                }
            },
            observer
        )
    }

    fun setCardBlocked(number: String?, blocked: Boolean, observer: BaseCompletableObserver) {
        val repositoryObservable = cardRepository.setCardBlocked(number, blocked)
        execute(repositoryObservable, observer)
    }

    fun setCardBurnBlocked(number: String?, blocked: Boolean, observer: BaseCompletableObserver) {
        val repositoryObservable = cardRepository.setCardBurnBlocked(number, blocked)
        execute(repositoryObservable, observer)
    }

    fun subscribeOnCards(tryToUpdate: Boolean, observer: BaseObserver<List<RelatedFishkaCardModel>>) {
        val repositoryObservable = cardRepository.subscribeOnCards()
            .map {
                it.sort()
                it
            }
            .doOnSubscribe {
                // Each subscription with tryToUpdate starts its own loadCards. Its result and any
                // error go to an empty callback, not to the observer.
                if (tryToUpdate) {
                    val single = whenAuthorizedSingle("loadCards4") { cardRepository.loadCards() }
                    addDisposable(single.subscribe { _, _ -> })
                }
            }
            .distinctUntilChanged()

        execute(repositoryObservable, observer)
    }

}
