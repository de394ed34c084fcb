/*
 * Provides the user's target, either read through targetRepository.getTarget or loaded together
 * with the fishka card balance. The load zips the target and card requests into one
 * TargetWithBalanceModel. If the card load fails, it falls back to the stored card.
 */
package com.altevik.android.domain.interactor

import com.altevik.android.domain.executor.PostExecutionThread
import com.altevik.android.domain.executor.ThreadExecutor
import com.altevik.android.domain.interactor.base.BaseAuthorizeInteractor
import com.altevik.android.domain.model.FishkaCardModel
import com.altevik.android.domain.model.TargetModel
import com.altevik.android.domain.model.combine.TargetWithBalanceModel
import com.altevik.android.domain.observer.BaseSingleObserver
import com.altevik.android.domain.repository.FishkaCardRepository
import com.altevik.android.domain.repository.TargetRepository
import com.altevik.android.domain.repository.UserRepository

import io.reactivex.Single
import io.reactivex.functions.BiFunction

class TargetInteractor(
        private val targetRepository: TargetRepository,
        userRepository: UserRepository,
        private val fishkaCardRepository: FishkaCardRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : BaseAuthorizeInteractor(userRepository, threadExecutor, postExecutionThread) {

    /**
     * Not wrapped in whenAuthorizedSingle, unlike loadTargetWithProgress.
     */
    fun getTarget(observer: BaseSingleObserver<TargetModel>) {
        val target = targetRepository.getTarget()
        execute(target, observer)
    }

    fun loadTargetWithProgress(observer: BaseSingleObserver<TargetWithBalanceModel>) {
        val source = whenAuthorizedSingle("loadTarget2") { loadTargetWithProgress() }
        execute(source, observer)
    }

    /**
     * zip waits for both Singles. An error in loadTarget fails the whole result, while a loadCard
     * error is replaced by getCard's value.
     */
    private fun loadTargetWithProgress() =
            Single.zip(
                    targetRepository.loadTarget(),
                    fishkaCardRepository.loadCard()
                            .onErrorResumeNext(fishkaCardRepository.getCard()),
                    combineTargetWithBalance
            )

    // A target without an id counts as no target
    private val combineTargetWithBalance = BiFunction<TargetModel, FishkaCardModel, TargetWithBalanceModel> { target, fishkaCard ->
        val targetNew = if (target.id != null) target else null
        // Example: a target whose id is null and a card with balance 120 give
        // TargetWithBalanceModel(null, 120).
        TargetWithBalanceModel(targetNew, fishkaCard.balance)
    }

}
