/*
 * Holds the state for a list of surveys. It loads surveys through the interactor, keeps only those
 * that have not ended, maps them to view models and exposes them as state flows. Loading and
 * refreshing use one private path and differ only in which progress flag they toggle. Deleting
 * removes the item locally first, then asks the interactor to skip it, reports the outcome through
 * a shared flow, and marks the survey as read on success.
 */
package com.altevik.android.presentation.ui.module.messages.polls_list

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.altevik.android.data.exception.ApiException
import com.altevik.android.domain.interactor.QuestionsInteractor
import com.altevik.android.domain.model.SurveyModel
import com.altevik.android.presentation.observer.kt.CompletableObserver
import com.altevik.android.presentation.observer.kt.SingleObserver
import com.altevik.android.presentation.ui.module.base.viewmodel.BaseViewModel
import com.altevik.android.presentation.view_model.SurveyViewModel
import com.altevik.android.presentation.view_model.mapper.SurveyViewModelMapper
import java.util.Date
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class PollsListViewModel(
    application: Application,
    private val questionsInteractor: QuestionsInteractor,
    private val surveyMapper: SurveyViewModelMapper,
    ) : BaseViewModel(application) {

    private val _surveysState = MutableStateFlow<List<SurveyViewModel>>(listOf())
    val surveysState: StateFlow<List<SurveyViewModel>> = _surveysState.asStateFlow()

    private val _surveysToShowState = MutableStateFlow<SurveyViewModel?>(null)
    val surveysToShowState: StateFlow<SurveyViewModel?> = _surveysToShowState.asStateFlow()

    private val _refreshState = MutableStateFlow(false)
    val refreshState: StateFlow<Boolean> = _refreshState.asStateFlow()

    /**
     * This flow is created with no replay or buffer, so a result emitted while no collector is
     * active is dropped.
     */
    private val _deleteResult = MutableSharedFlow<DeleteResult>()
    val deleteResult: SharedFlow<DeleteResult> = _deleteResult.asSharedFlow()

    fun loadSurveys(surveyIdToShow: String?) {
        loadSurveys(surveyIdToShow, _progressState)
    }

    /**
     * Refresh calls this with only the named progressState, which leaves surveyIdToShow null, so
     * no survey is opened.
     */
    private fun loadSurveys(surveyIdToShow: String? = null, progressState: MutableStateFlow<Boolean>) {
        progressState.value = true
        questionsInteractor.loadSurveys(object : SingleObserver<List<SurveyModel>>(this) {
            override fun onSuccess(surveyModels: List<SurveyModel>) {
                progressState.value = false
                val currentTime = Date().time
                // Drop surveys whose end date has already passed
                val surveys = surveyModels.filter { it?.dateTo == null || (it.dateTo ?: Long.MAX_VALUE) > currentTime }
                // The mapper result is kept only when it is an ArrayList; a null result or any
                // other list type leaves an empty list.
                _surveysState.value = surveyMapper.transformFrom(surveys.filterNotNull())?.takeIf { it is ArrayList } ?: listOf()
                // Looks up the id in the freshly mapped list, publishes the match and then resets
                // the state to null at once, the same as showSurvey.
                surveyIdToShow?.let { _surveysState.value.firstOrNull { it.id == surveyIdToShow }?.let { _surveysToShowState.value = it; _surveysToShowState.value = null } }
            }

            override fun onError(exception: Throwable) {
                progressState.value = false
                super.onError(exception)
            }
        })
    }

    fun decreaseSurveysCount(surveyId: String) {
        questionsInteractor.markSurveyAsRead(surveyId, object : CompletableObserver(this) {})
    }

    fun deleteSurvey(surveyViewModel: SurveyViewModel) {
        // The item is removed from the list before the skip request is sent, and the result flow
        // reports the outcome afterwards.
        _surveysState.value = _surveysState.value.filter { it.id != surveyViewModel.id }
        questionsInteractor.skipSurvey(surveyViewModel.id, surveyViewModel.surveyVersion, object : CompletableObserver(this) {
            override fun onApiError(exception: ApiException?) {
                super.onApiError(exception)
                viewModelScope.launch {
                    _deleteResult.emit(DeleteResult.Failure(surveyViewModel))
                }
            }

            // On success the survey is also marked as read through decreaseSurveysCount.
            override fun onComplete() {
                super.onComplete()
                viewModelScope.launch {
                    _deleteResult.emit(DeleteResult.Success(surveyViewModel.id))
                }
                decreaseSurveysCount(surveyViewModel.id)
            }
        })
    }

    override fun onCleared() {
        // Disposes the interactor's work before the base class clears.
        questionsInteractor.dispose()
        super.onCleared()
    }

    fun onRefresh() {
        loadSurveys(progressState = _refreshState)
    }

    fun showSurvey(surveyIdToShow: String?) {
        surveyIdToShow?.let { _surveysState.value.firstOrNull { it.id == surveyIdToShow }?.let { _surveysToShowState.value = it; _surveysToShowState.value = null } }
    }
}
