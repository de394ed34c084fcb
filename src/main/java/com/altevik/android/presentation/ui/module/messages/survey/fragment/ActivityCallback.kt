/*
 * Lets the hosting activity react when the question fragment closes the survey or reports it
 * finished.
 */
package com.altevik.android.presentation.ui.module.messages.survey.fragment

import com.altevik.android.presentation.view_model.SurveyFinishDescrtiption

interface ActivityCallback {
    fun finish()

    fun onSurveyFinished(completed: Pair<Boolean, List<SurveyFinishDescrtiption>?>)
}
