/*
 * Receives close taps and button taps along with the tapped button's URL.
 */
package com.altevik.android.presentation.ui.module.messages.survey_success.callbacks

interface SurveySuccessCallback {
    fun onClose()
    fun onButtonClick(buttonUrl: String)
}
