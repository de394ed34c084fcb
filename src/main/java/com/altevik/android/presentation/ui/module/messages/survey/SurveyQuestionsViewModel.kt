/*
 * Holds the QuestionsInteractor for the survey questions screen and ties its lifetime to this view
 * model.
 */
package com.altevik.android.presentation.ui.module.messages.survey

import android.app.Application

import com.altevik.android.domain.interactor.QuestionsInteractor
import com.altevik.android.presentation.ui.module.base.viewmodel.BaseViewModel
import com.altevik.android.presentation.view_model.mapper.SurveyViewModelMapper

class SurveyQuestionsViewModel(
    application: Application,
    private val questionsInteractor: QuestionsInteractor,
    private val surveyMapper: SurveyViewModelMapper,
) : BaseViewModel(application) {
    override fun onCleared() {
        super.onCleared()
        // Releases the interactor when the view model is cleared for good, which does not happen
        // on a configuration change.
        questionsInteractor.dispose()
    }
}
