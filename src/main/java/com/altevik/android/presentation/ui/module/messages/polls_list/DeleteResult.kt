/*
 * Models the outcome of deleting a survey: success carries the removed survey's id, and failure
 * carries the whole survey.
 */
package com.altevik.android.presentation.ui.module.messages.polls_list

import com.altevik.android.presentation.view_model.SurveyViewModel

sealed class DeleteResult {
    data class Success(val surveyId: String) : DeleteResult()
    data class Failure(val survey: SurveyViewModel) : DeleteResult()
}
