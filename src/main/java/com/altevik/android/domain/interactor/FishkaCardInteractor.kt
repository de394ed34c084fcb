package com.altevik.android.domain.interactor

import com.altevik.android.domain.exception.DBException
import com.altevik.android.domain.executor.PostExecutionThread
import com.altevik.android.domain.executor.ThreadExecutor
import com.altevik.android.domain.interactor.base.BaseAuthorizeInteractor
import com.altevik.android.domain.model.FishkaCardModel
import com.altevik.android.domain.observer.BaseObserver
import com.altevik.android.domain.observer.BaseSingleObserver
import com.altevik.android.domain.repository.FishkaCardRepository
import com.altevik.android.domain.repository.UserRepository
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.schedulers.Schedulers

/**
 * [Interactor] for Fishka Card data
 */
class FishkaCardInteractor(private val fishkaCardRepository: FishkaCardRepository,
                           threadExecutor: ThreadExecutor,
                           userRepository: UserRepository,
                           postExecutionThread: PostExecutionThread)
    : BaseAuthorizeInteractor(userRepository, threadExecutor, postExecutionThread) {
    /**
     * Executes [FishkaCardRepository.getCard]
     *
     * When the repository fails with [DBException], loads the card once the user is authorized
     *
     * @param observer [SingleObserver] with [FishkaCardModel]
     */
    fun getFishkaCard(observer: BaseSingleObserver<FishkaCardModel>) = fishkaCardRepository
        .getCard()
        .onErrorResumeNext(this::loadCardIfDbError)
        .let { this.execute(it, observer) }


    /**
     * Executes [FishkaCardRepository.loadCard]
     *
     * @param observer [SingleObserver] with [FishkaCardModel]
     */
    fun loadFishkaCard(observer: BaseSingleObserver<FishkaCardModel>) = whenAuthorizedSingle("loadCard2") {
        fishkaCardRepository.loadCard()
    }
        .let { this.execute(it, observer) }

    /**
     * Subscribe for [FishkaCardRepository] observable
     *
     * On subscription the card is loaded once the user is authorized
     */
    fun subscribeOnCard(observer: BaseObserver<FishkaCardModel>)
            = fishkaCardRepository.subscribeOnCard()
            .doOnSubscribe {
                // Runs on every subscription, before any card is emitted, and the load result is
                // never handed to this observer directly. distinctUntilChanged then drops
                // consecutive equal cards, so an emission equal to the previous one is not
                // delivered twice.
                loadCardIfUserAuthorized()
            }
            .distinctUntilChanged()
            .let { this.execute(it, observer) }


    /**
     * Loads Fishka card once the user is authorized; the result is ignored.
     */
    private fun loadCardIfUserAuthorized() {
        // Subscribed on the io scheduler so the load does not run on the subscribing thread. The
        // empty callback takes both result and error, so a failed load never reaches RxJava's
        // global error handler. The disposable is not kept, so disposing the card observer does
        // not cancel this load.
        whenAuthorizedSingle("loadCard3") {
            fishkaCardRepository.loadCard()
        }
            .subscribeOn(Schedulers.io())
            .subscribe { _, _ -> }
    }

    /**
     * Tries to [FishkaCardRepository.loadCard] when [Throwable] is an instance of [DBException]
     *
     * Any other error is passed on unchanged
     *
     * @param throwable error of the repository
     *
     * @return [SingleSource] of [FishkaCardModel]
     */
    private fun loadCardIfDbError(throwable: Throwable): SingleSource<FishkaCardModel>
            = if (throwable is DBException)
        /**
         * Only a DBException falls back to loading. If this load fails too, its error reaches the
         * observer and the original DBException is dropped.
         */
        whenAuthorizedSingle("getFishkaCard5") {
            fishkaCardRepository.loadCard()
        }
    else
        Single.error(throwable)
}
