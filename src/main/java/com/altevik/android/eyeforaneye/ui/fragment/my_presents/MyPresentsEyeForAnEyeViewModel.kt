/*
 * Loads the user's prizes for the campaign whose code is "dronopad" and splits them into active
 * and inactive StateFlow lists. Two interactor calls are chained: the campaign list is fetched,
 * and the matching campaign's id is then passed to the prize request. Both the first load and
 * refresh run the same chain. Each entry point raises its own Boolean flow and hands it down, so
 * whichever step ends the chain (an error, a missing campaign or the finished split) lowers the
 * flag that was raised.
 */
package com.altevik.android.eyeforaneye.ui.fragment.my_presents

import androidx.lifecycle.viewModelScope
import com.altevik.android.common.constant.isDronopadEnabled
import com.altevik.android.data.exception.ApiException
import com.altevik.android.domain.interactor.EyeForAnEyeInteractor
import com.altevik.android.domain.model_kt.eye_for_an_eye.campaign.CampaignModel
import com.altevik.android.domain.model_kt.eye_for_an_eye.my_prizes.MyPrizeModel
import com.altevik.android.domain.model_kt.eye_for_an_eye.my_prizes.MyPrizesModel
import com.altevik.android.domain.model_kt.eye_for_an_eye.my_prizes.enums.MyPrizeStatus
import com.altevik.android.eyeforaneye.analytics.Fail
import com.altevik.android.eyeforaneye.analytics.Success
import com.altevik.android.eyeforaneye.observer.SingleObserver
import com.altevik.android.eyeforaneye.ui.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class MyPresentsEyeForAnEyeViewModel(
    private val interactor: EyeForAnEyeInteractor
) : BaseViewModel() {

    /**
     * Starts empty and is replaced wholesale on each successful load, never appended to; the same
     * holds for the inactive list.
     */
    private val _activePresents = MutableStateFlow(listOf<MyPrizeModel>())
    val activePresents = _activePresents.asStateFlow()

    private val _inactivePresents = MutableStateFlow(listOf<MyPrizeModel>())
    val inactivePresents = _inactivePresents.asStateFlow()

    /**
     * Raised only by onRefresh, so a refresh and an initial load are signalled on different flows.
     */
    private val _refreshState = MutableStateFlow(false)
    val refreshState = _refreshState.asStateFlow()

    fun loadData() {
        _progressState.value = true
        getFishkaGames(_progressState)
    }

    fun onRefresh() {
        _refreshState.value = true
        getFishkaGames(_refreshState)
    }

    /**
     * Both callbacks capture the given flow and lower it on exit, so the caller must set it to
     * true beforehand.
     */
    private fun getFishkaGames(progressState: MutableStateFlow<Boolean>) {
        interactor.getFishkaGames(
            object : SingleObserver<List<CampaignModel>>(this) {
                override fun onError(exception: Throwable) {
                    progressState.value = false
                    super.onError(exception)
                }

                override fun onApiError(exception: ApiException?) {
                    analytics.fail(Fail.A_DRPAD_GET_CAMPAIGNS_FAIL)
                    super.onApiError(exception)
                }

                override fun onSuccess(games: List<CampaignModel>) {
                    analytics.success(Success.A_DRPAD_GET_CAMPAIGNS_SUCCESS)
                    // Only the first campaign with that code is used; if none matches, getPresents
                    // never runs, so the flag must be lowered here.
                    val model = games.firstOrNull { it.code == "dronopad" }
                    model?.let {
                        // A closed campaign clears the shared flag but its prizes are still
                        // loaded.
                        isDronopadEnabled = !it.closed
                        getPresents(it.id, progressState)
                    } ?: run {
                        progressState.value = false
                        errorCampaignNotFound()
                    }
                }
            })
    }

    private fun getPresents(currentGameId: Int, progressState: MutableStateFlow<Boolean>) {
        interactor.getPrizes(currentGameId, object : SingleObserver<MyPrizesModel>(this) {
            override fun onError(exception: Throwable) {
                progressState.value = false
                super.onError(exception)
            }

            override fun onApiError(exception: ApiException?) {
                analytics.fail(Fail.A_DRPAD_GIFTS_OTHER_GET_GIFTS_FAIL)
                super.onApiError(exception)
            }

            override fun onSuccess(myPrizes: MyPrizesModel) {
                analytics.success(Success.A_DRPAD_GIFTS_OTHER_GET_GIFTS_SUCCESS)
                // Filtering runs off the main thread; StateFlow values can be set from any thread,
                // so results are published directly.
                viewModelScope.launch(Dispatchers.Default) {
                    // A null prize list yields empty lists, and a status other than ACTIVE or
                    // INACTIVE lands in neither: 3 ACTIVE, 1 INACTIVE and 1 other give lists of 3
                    // and 1.
                    val activePrizes =
                        myPrizes.myPrizes?.filter { it.prizeStatus == MyPrizeStatus.ACTIVE }
                    val inactivePrizes =
                        myPrizes.myPrizes?.filter { it.prizeStatus == MyPrizeStatus.INACTIVE }

                    _activePresents.value = activePrizes ?: emptyList()
                    _inactivePresents.value = inactivePrizes ?: emptyList()

                    progressState.value = false
                }
            }
        })
    }
}
