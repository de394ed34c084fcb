/*
 * Receives the three choices of the interrupt sheet, which QuestionFragment implements.
 */
package com.altevik.android.presentation.ui.module.messages.survey.fragment

interface InterruptDialogListener {
    fun onDialogClose()

    fun onInterruptSurvey()

    fun onProceedNextTime()
}
