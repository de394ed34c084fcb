/*
 * Gives callers, who each pass an observer, the reward-catalogue operations: each public method
 * builds an RxJava Single or Completable and hands it to the inherited execute with that observer.
 * Most repository calls are wrapped in whenAuthorizedSingle or whenAuthorizedCompletable under a
 * label naming the operation, while orderReward and both filter loaders call the repository
 * directly. A Lifecell order first resolves the Fishka card, from local storage or else the
 * server, then orders with its number.
 */
package com.altevik.android.domain.interactor

import com.altevik.android.domain.exception.DBException
import com.altevik.android.domain.executor.PostExecutionThread
import com.altevik.android.domain.executor.ThreadExecutor
import com.altevik.android.domain.interactor.base.BaseAuthorizeInteractor
import com.altevik.android.domain.model.DeliveryPeriodModel
import com.altevik.android.domain.model.reward.MarkersTagsCategoriesDomain
import com.altevik.android.domain.model.reward.RewardFilterModel
import com.altevik.android.domain.model.reward.RewardModel
import com.altevik.android.domain.model.reward.RewardOrderResponseModel
import com.altevik.android.domain.model.reward.RewardsDataModel
import com.altevik.android.domain.observer.BaseCompletableObserver
import com.altevik.android.domain.observer.BaseSingleObserver
import com.altevik.android.domain.repository.FishkaCardRepository
import com.altevik.android.domain.repository.RewardRepository
import com.altevik.android.domain.repository.UserRepository

import io.reactivex.Single

import java.util.concurrent.TimeUnit

class RewardInteractor(
    private val rewardRepository: RewardRepository,
    private val fishkaCardRepository: FishkaCardRepository,
    userRepository: UserRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : BaseAuthorizeInteractor(userRepository, threadExecutor, postExecutionThread) {

    /**
     * Sort codes sent in the filter built by loadRewardFilter: ascending is 0 and descending is 1,
     * so that filter's sort array is [0, 1].
     */
    private var sortPriceByAsc: Int = 0

    @JvmField
    val sortPriceByDesc = 1

    fun getMarkersTagsCategories(
        observer: BaseSingleObserver<MarkersTagsCategoriesDomain>
    ) {
        val single = whenAuthorizedSingle("getMarkersTagsCategories") {
            rewardRepository.getMarkersTagsCategories()
        }
        execute(single, observer)
    }

    fun getRewards(observer: BaseSingleObserver<RewardsDataModel>) {
        val single = whenAuthorizedSingle("getRewards") {
            rewardRepository.getRewards()
        }
        execute(single, observer)
    }

    fun orderLifecellReward(
        rewardId: String,
        count: Int,
        phone: String,
        observer: BaseCompletableObserver
    ) {
        // The phone is entered without the country code, so it is prefixed here
        val formattedUserPhoneNumber = "+380$phone"
        // The card is needed for its number, so it is fetched first; flatMapCompletable starts the
        // authorized order only after a card is emitted, and a card error ends the chain with no
        // order placed.
        val completable = getFishkaCard("orderLifecellReward")
            .flatMapCompletable { fishkaCardModel ->
                whenAuthorizedCompletable("orderLifecellReward") {
                    rewardRepository.orderLifecellReward(
                        rewardId,
                        count,
                        formattedUserPhoneNumber,
                        fishkaCardModel.number
                    )
                }
            }
        execute(completable, observer)
    }

    fun loadRewardFilter(observer: BaseSingleObserver<RewardFilterModel>) {
        val single = rewardRepository.getRewardPriceRange()
            .map {
                // Only min and max come from the price range; the sort options here are always the
                // two codes above.
                RewardFilterModel(
                    intArrayOf(sortPriceByAsc, sortPriceByDesc),
                    it.min,
                    it.max
                )
            }
        execute(single, observer)
    }

    fun orderPromoCode(
        promoCodeId: String?,
        userPhone: String?,
        observer: BaseCompletableObserver
    ) {
        val completable = whenAuthorizedCompletable("orderPromoCode") {
            rewardRepository.orderPromoCode(promoCodeId, userPhone)
        }
        execute(completable, observer)
    }

    fun loadRewardById(rewardId: String?, observer: BaseSingleObserver<RewardModel>) {
        val single = whenAuthorizedSingle("loadRewardById") {
            rewardRepository.loadRewardById(rewardId)
        }
        execute(single, observer)
    }

    fun setFavorite(id: String?, isFavorite: Boolean, observer: BaseCompletableObserver) {
        val completable = whenAuthorizedCompletable("setFavorite") {
            rewardRepository.setFavorite(id, isFavorite)
        }
        execute(completable, observer)
    }

    fun orderReward(
        rewardId: String?,
        deliveryPlace: String?,
        phone: String?,
        observer: BaseSingleObserver<RewardOrderResponseModel>
    ) {
        // This call has no authorization wrapper, and the repository takes phone before
        // deliveryPlace, the reverse of this method's own parameter order.
        val single = rewardRepository.orderReward(rewardId, phone, deliveryPlace)
        execute(single, observer)
    }

    fun getDefaultRewardFilter(observer: BaseSingleObserver<RewardFilterModel>) {
        // Same price range as loadRewardFilter but with an empty sort array, so the default filter
        // carries no sort option.
        val single = rewardRepository.getRewardPriceRange()
            .map { rewardPriceRangeModel ->
                RewardFilterModel(
                    intArrayOf(),
                    rewardPriceRangeModel.min,
                    rewardPriceRangeModel.max
                )
            }
        execute(single, observer)
    }

    /**
     * A DBException from the stored-card lookup means no card is held locally, so the card is
     * loaded from the server in an authorized call labelled with the caller's reason plus
     * "_getFishkaCard", e.g. "orderLifecellReward_getFishkaCard"; any other error passes through
     * unchanged.
     */
    private fun getFishkaCard(initialReason: String) =
        fishkaCardRepository.getCard()
            .onErrorResumeNext { error: Throwable ->
                when (error) {
                    // No cached card yet, so load it from the server
                    is DBException ->
                        whenAuthorizedSingle(
                            initialReason.plus("_getFishkaCard")
                        ) { _ -> fishkaCardRepository.loadCard() }
                    else -> Single.error(error)
                }
            }

    // Default delivery period: from now until 14 days later
    fun getDeliveryPeriod(observer: BaseSingleObserver<DeliveryPeriodModel>) {
        val single = Single.just(DeliveryPeriodModel())
            .map { defaultDeliveryPeriod ->
                var from = System.currentTimeMillis()
                // Times are read inside map, so they reflect when the Single runs, not when this
                // method is called; 14 days is 1,209,600,000 ms, so a start of 1,000 gives an end
                // of 1,209,601,000.
                var to = from.plus(TimeUnit.DAYS.toMillis(14))

                defaultDeliveryPeriod.beginOfDeliveryInMillis = from
                defaultDeliveryPeriod.endOfDeliveryInMillis = to
                defaultDeliveryPeriod
            }
        execute(single, observer)
    }
}
