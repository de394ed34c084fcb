/*
 * Exposes the campaign game's remote operations to callers by pairing each repository call with a
 * caller-supplied observer. Every public method builds a source with whenAuthorizedSingle or
 * whenAuthorizedCompletable from the base class, giving it a string label and a lambda that calls
 * EyeForAnEyeRepository or FishkaCardRepository. It then hands that source and the observer to
 * execute. The class keeps no state beyond the two injected repositories, and results reach
 * callers only through the observers.
 */
package com.altevik.android.domain.interactor

import com.altevik.android.domain.executor.PostExecutionThread
import com.altevik.android.domain.executor.ThreadExecutor
import com.altevik.android.domain.interactor.base.BaseAuthorizeInteractor
import com.altevik.android.domain.model.FishkaCardModel
import com.altevik.android.domain.model_kt.eye_for_an_eye.campaign.CampaignModel
import com.altevik.android.domain.model_kt.eye_for_an_eye.car_details.CarDetailsModel
import com.altevik.android.domain.model_kt.eye_for_an_eye.game.GameResultModel
import com.altevik.android.domain.model_kt.eye_for_an_eye.leader_board.LeaderBoardModel
import com.altevik.android.domain.model_kt.eye_for_an_eye.my_prizes.MyPrizesModel
import com.altevik.android.domain.model_kt.eye_for_an_eye.rules.RulesModel
import com.altevik.android.domain.observer.BaseCompletableObserver
import com.altevik.android.domain.observer.BaseSingleObserver
import com.altevik.android.domain.repository.FishkaCardRepository
import com.altevik.android.domain.repository.UserRepository
import com.altevik.android.domain.repository_kt.EyeForAnEyeRepository

/**
 * Only the two repositories are kept as fields; the executor, post-execution thread and user
 * repository go straight to the base constructor.
 */
class EyeForAnEyeInteractor(
		private val eyeForAnEyeRepository: EyeForAnEyeRepository,
		private val fishkaCardRepository: FishkaCardRepository,
		threadExecutor: ThreadExecutor,
		userRepository: UserRepository,
		postExecutionThread: PostExecutionThread
) : BaseAuthorizeInteractor(userRepository, threadExecutor, postExecutionThread) {

    fun getCarDetails(gameId: Int, singleObserver: BaseSingleObserver<CarDetailsModel>) {
        val src = this
                .whenAuthorizedSingle("getCarDetails") { _ -> eyeForAnEyeRepository.getCarDetails(gameId) }
        execute(src, singleObserver)
    }

    fun getFishkaGames(singleObserver: BaseSingleObserver<List<CampaignModel>>) {
        val src = this
                .whenAuthorizedSingle("loadFishkaGames") { _ -> eyeForAnEyeRepository.getFishkaGames() }
        execute(src, singleObserver)
    }

    fun getPrizeQrCode(gameId: Int, prizeId: Long, singleObserver: BaseSingleObserver<String>) {
        val src = this
                .whenAuthorizedSingle("getPrizeQrCode") { _ -> eyeForAnEyeRepository.getPrizeQrCode(gameId, prizeId) }
        execute(src, singleObserver)
    }

    fun getPrizes(gameId: Int, singleObserver: BaseSingleObserver<MyPrizesModel>) {
        val src = this
                .whenAuthorizedSingle("getPrizes") { _ -> eyeForAnEyeRepository.getPrizes(gameId) }
        execute(src, singleObserver)
    }

    fun getRules(gameId: Int, singleObserver: BaseSingleObserver<RulesModel>) {
        val src = this
                .whenAuthorizedSingle("getRules") { _ -> eyeForAnEyeRepository.getRules(gameId) }
        execute(src, singleObserver)
    }

    fun leaderBoard(gameId: Int, singleObserver: BaseSingleObserver<LeaderBoardModel>) {
        val src = this
                .whenAuthorizedSingle("leaderBoard") { _ -> eyeForAnEyeRepository.leaderBoard(gameId) }
        execute(src, singleObserver)
    }

    fun playGame(gameId: Int, singleObserver: BaseSingleObserver<GameResultModel>) {
        val src = this
                .whenAuthorizedSingle("playGame") { _ -> eyeForAnEyeRepository.playGame(gameId) }
        execute(src, singleObserver)
    }

    fun sendPointsForCharity(id: String?, amount: Int, singleObserver: BaseCompletableObserver) {
        val src = this
                .whenAuthorizedCompletable("sendPointsForCharity") { _ -> eyeForAnEyeRepository.sendPointsForCharity(id, amount) }
        execute(src, singleObserver)
    }

    fun subscribeOnCard(singleObserver: BaseSingleObserver<FishkaCardModel>?) {
        val src = this
                .whenAuthorizedSingle("loadCardForGame") { fishkaCardRepository.loadCard() }
        // With a null observer, execute is never called, so the built source is not handed off.
        singleObserver?.let { execute(src, it) }
    }
}
