/*
 * Callbacks for a survey list item: opening a survey and deleting it.
 */
package com.altevik.android.presentation.ui.module.messages.polls_list

import com.altevik.android.presentation.view_model.SurveyViewModel

interface SurveyListener {
    fun onSurveyClick(surveyViewModel: SurveyViewModel)
    fun onSurveyDelete(surveyViewModel: SurveyViewModel)
}
