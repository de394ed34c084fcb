/*
 * Converts a survey domain model into its presentation view model, passing the plain fields across
 * unchanged and converting each finish description entry through transformFinishDescription. A
 * null input yields null.
 */
package com.altevik.android.presentation.view_model.mapper

import com.altevik.android.domain.model.SurveyFinishDescrtiptionModel
import com.altevik.android.domain.model.SurveyModel
import com.altevik.android.presentation.view_model.SurveyFinishDescrtiption
import com.altevik.android.presentation.view_model.SurveyViewModel

class SurveyViewModelMapper : BasePresentationMapper<SurveyModel, SurveyViewModel>() {

    override fun transformFrom(model: SurveyModel?): SurveyViewModel? {
        if(model != null){

            // A null finishDescription list stays null rather than becoming empty; otherwise the
            // entries keep their order and count.
            return SurveyViewModel(model.id, model.surveyVersion, model.name, model.welcomeText,
                model.isAwardAvailable,
            model.timeEstimate, model.inProgress, model.progress,
                finishDescription = model.finishDescription?.map { transformFinishDescription(it)  })
        }
        return null
    }

    /**
     * Field-for-field copy, called by transformFrom for each finish description element.
     */
    fun transformFinishDescription(model : SurveyFinishDescrtiptionModel) : SurveyFinishDescrtiption{
        return SurveyFinishDescrtiption(model.buttonLabel, model.buttonUrl, model.header, model.text,
        model.image, model.rowStyle)
    }

}
