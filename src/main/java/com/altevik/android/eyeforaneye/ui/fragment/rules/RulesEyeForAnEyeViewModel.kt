/*
 * Loads the rules screen in two chained requests. First it fetches the campaign list and picks the
 * one whose code is "dronopad", storing whether it is open in the shared isDronopadEnabled flag.
 * Then it requests the rules for that campaign's id, maps them to UI sections and publishes them
 * through rules. loadData turns progress on, and it is turned off on any error, on a missing
 * campaign, or after the sections are published.
 */
package com.altevik.android.eyeforaneye.ui.fragment.rules

import androidx.lifecycle.viewModelScope
import com.altevik.android.common.constant.isDronopadEnabled
import com.altevik.android.data.exception.ApiException
import com.altevik.android.domain.interactor.EyeForAnEyeInteractor
import com.altevik.android.domain.model_kt.eye_for_an_eye.campaign.CampaignModel
import com.altevik.android.domain.model_kt.eye_for_an_eye.rules.RulesModel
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

class RulesEyeForAnEyeViewModel(
    private val interactor: EyeForAnEyeInteractor,
) : BaseViewModel() {

    /**
     * Stays null until rules arrive, and also stays null when the loaded model has no rules list.
     */
    private val _rulesState = MutableStateFlow<List<ExpListSectionUIModel>?>(null)
    val rules: StateFlow<List<ExpListSectionUIModel>?> = _rulesState.asStateFlow()

    /**
     * Calls onDronopadFound with the campaign id only when a matching campaign exists; otherwise
     * this ends the load itself.
     */
    private fun getFishkaGames(
        onDronopadFound: (gameId: Int) -> Unit,
    ) {
        interactor.getFishkaGames(object : SingleObserver<List<CampaignModel>>(this) {
            override fun onApiError(exception: ApiException?) {
                analytics.fail(Fail.A_DRPAD_GET_CAMPAIGNS_FAIL)
                super.onApiError(exception)
            }

            override fun onError(exception: Throwable) {
                _progressState.value = false
                super.onError(exception)
            }

            override fun onSuccess(games: List<CampaignModel>) {
                analytics.success(Success.A_DRPAD_GET_CAMPAIGNS_SUCCESS)
                // If several campaigns share the code, the first one wins; an empty list goes to
                // the else branch.
                val model = games.firstOrNull { it.code == "dronopad" }
                if (model != null) {
                    // A closed campaign sets the flag to false, and an open one sets it to true.
                    isDronopadEnabled = !model.closed
                    onDronopadFound(model.id)
                } else {
                    _progressState.value = false
                    errorCampaignNotFound()
                }
            }
        })
    }

    /**
     * Progress stays true across both requests, until one of the end paths in the observers clears
     * it.
     */
    fun loadData() {
        _progressState.value = true
        getFishkaGames {
            getRules(it)
        }
    }

    private fun getRules(gameId: Int) {
        interactor.getRules(gameId, object : SingleObserver<RulesModel>(this) {
            override fun onApiError(exception: ApiException?) {
                analytics.fail(Fail.A_DRPAD_RULES_FAIL)
                super.onApiError(exception)
            }

            override fun onError(exception: Throwable) {
                _progressState.value = false
                super.onError(exception)
            }

            override fun onSuccess(rulesModel: RulesModel) {
                analytics.success(Success.A_DRPAD_RULES_SUCCESS)
                // Mapping runs off the main thread; MutableStateFlow accepts value writes from any
                // thread.
                viewModelScope.launch(Dispatchers.Default) {
                    val listOfSections = rulesModel.rules?.map { model -> model.toExpListSectionUIModel() }
                    _rulesState.value = listOfSections
                    // Cleared after rules are set, so collectors see the sections before progress
                    // goes off.
                    _progressState.value = false
                }
            }
        })
    }
}
