/*
 * Finds the campaign whose code is "dronopad", then uses its id to load a leaderboard and, on a
 * full load, car detail sections, publishing each through read-only StateFlows. Each request goes
 * through the interactor with a SingleObserver that logs a success or fail analytics event and
 * clears a busy flag on generic errors. loadData drives _progressState and starts both follow-up
 * requests, and onRefreshAutoChances drives refreshState and reloads only the leaderboard.
 * Leaderboard and car details run side by side on _progressState, so whichever succeeds first sets
 * it false.
 */
package com.altevik.android.eyeforaneye.ui.fragment.auto_chances

import androidx.lifecycle.viewModelScope
import com.altevik.android.common.constant.isDronopadEnabled
import com.altevik.android.data.exception.ApiException
import com.altevik.android.domain.interactor.EyeForAnEyeInteractor
import com.altevik.android.domain.model_kt.eye_for_an_eye.campaign.CampaignModel
import com.altevik.android.domain.model_kt.eye_for_an_eye.car_details.CarDetailsModel
import com.altevik.android.domain.model_kt.eye_for_an_eye.leader_board.LeaderBoardModel
import com.altevik.android.eyeforaneye.analytics.Fail
import com.altevik.android.eyeforaneye.analytics.Success
import com.altevik.android.eyeforaneye.observer.SingleObserver
import com.altevik.android.eyeforaneye.ui.base.BaseViewModel
import com.altevik.android.eyeforaneye.ui.models.ExpListSectionUIModel
import com.altevik.android.eyeforaneye.ui.models.mapper.toExpListSectionUIModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AutoChancesEyeForAnEyeViewModel(
    private val interactor: EyeForAnEyeInteractor
) : BaseViewModel() {

    private val _leaderBoardState = MutableStateFlow<LeaderBoardModel?>(null)
    val leaderBoard: StateFlow<LeaderBoardModel?> = _leaderBoardState.asStateFlow()

    private val _carDetailsState = MutableStateFlow<List<ExpListSectionUIModel>?>(null)
    val carDetailsSections: StateFlow<List<ExpListSectionUIModel>?> = _carDetailsState.asStateFlow()

    private val _refreshState = MutableStateFlow(false)
    val refreshState: StateFlow<Boolean> = _refreshState.asStateFlow()

    /**
     * Section mapping runs on Dispatchers.Default, and _progressState is cleared only after the
     * mapped list is published; a null section list is published as null.
     */
    private fun getCardDetails(gameId: Int) {
        interactor.getCarDetails(gameId, object : SingleObserver<CarDetailsModel>(this) {
            override fun onApiError(exception: ApiException?) {
                analytics.fail(Fail.A_DRPAD_CAR_DETAILS_FAIL)
                super.onApiError(exception)
            }

            override fun onSuccess(carDetailsModel: CarDetailsModel) {
                analytics.success(Success.A_DRPAD_CAR_DETAILS_SUCCESS)
                viewModelScope.launch(Dispatchers.Default) {
                    _carDetailsState.value =
                        carDetailsModel.carDetailsSections?.map { it.toExpListSectionUIModel() }
                    _progressState.value = false
                }
            }

            override fun onError(exception: Throwable) {
                _progressState.value = false
                super.onError(exception)
            }
        })
    }

    /**
     * The caller passes the flag to clear, so the same lookup can serve the full load and both
     * refresh paths; onSuccess receives the campaign id only when a matching campaign exists.
     */
    private fun getFishkaGames(
        progressState: MutableStateFlow<Boolean>,
        onSuccess: (gameId: Int) -> Unit,
    ) {
        interactor.getFishkaGames(object : SingleObserver<List<CampaignModel>>(this) {
            override fun onApiError(exception: ApiException?) {
                analytics.fail(Fail.A_DRPAD_GET_CAMPAIGNS_FAIL)
                super.onApiError(exception)
            }

            override fun onSuccess(games: List<CampaignModel>) {
                analytics.success(Success.A_DRPAD_GET_CAMPAIGNS_SUCCESS)
                // Only the first campaign with this code is used, so any duplicates are ignored;
                // for example, closed = false makes isDronopadEnabled true.
                games.firstOrNull { it.code == "dronopad" }?.let {
                    isDronopadEnabled = it.closed.not()
                    onSuccess(it.id)
                } ?: kotlin.run {
                    // With no matching campaign, no follow-up request runs, so the flag must be
                    // cleared here or it would stay set.
                    progressState.value = false
                    errorCampaignNotFound()
                    return
                }
            }

            override fun onError(exception: Throwable) {
                progressState.value = false
                super.onError(exception)
            }
        })
    }

    /**
     * On success, the leaderboard is published before the given flag is cleared.
     */
    private fun getLeaderBoard(gameId: Int, progressState: MutableStateFlow<Boolean>) {
        interactor.leaderBoard(gameId, object : SingleObserver<LeaderBoardModel>(this) {
            override fun onApiError(exception: ApiException?) {
                analytics.fail(Fail.A_DRPAD_RATING_FAIL)
                super.onApiError(exception)
            }

            override fun onSuccess(leaderBoard: LeaderBoardModel) {
                analytics.success(Success.A_DRPAD_RATING_SUCCESS)
                _leaderBoardState.value = leaderBoard
                progressState.value = false
            }

            override fun onError(exception: Throwable) {
                progressState.value = false
                super.onError(exception)
            }
        })
    }

    fun loadData() {
        // The flag is raised before the chain starts, and the callbacks above clear it on success,
        // on a missing campaign or on a generic error.
        _progressState.value = true
        getFishkaGames(_progressState) { gameId ->
            getLeaderBoard(gameId, _progressState)
            getCardDetails(gameId)
        }
    }

    /**
     * This uses its own flag so a pull-to-refresh indicator can be shown apart from the main
     * progress state.
     */
    fun onRefreshAutoChances() {
        _refreshState.value = true
        getFishkaGames(_refreshState) { gameId ->
            getLeaderBoard(gameId, _refreshState)
        }
    }

    /**
     * _progressState is not raised here, so this path only ever clears it.
     */
    fun onRefreshAutoChancesSilent() {
        getFishkaGames(_progressState) { gameId ->
            getLeaderBoard(gameId, _progressState)
        }
    }

}
