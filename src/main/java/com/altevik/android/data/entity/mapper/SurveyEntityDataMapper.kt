/*
 * Builds the domain SurveyModel from a SurveyEntity by copying each field in constructor order,
 * and converts each finish-description entry through a private helper. Only this direction
 * produces output, because transformTo returns null for every model.
 */
package com.altevik.android.data.entity.mapper

import com.altevik.android.data.entity.survey.SurveyEntity
import com.altevik.android.data.entity.survey.SurveyFinishDescrtiptionEntity
import com.altevik.android.domain.model.SurveyFinishDescrtiptionModel
import com.altevik.android.domain.model.SurveyModel

class SurveyEntityDataMapper : BaseMapper<SurveyEntity, SurveyModel>() {

    override fun transformTo(it: SurveyModel): SurveyEntity? = null

    override fun transformFrom(it: SurveyEntity?): SurveyModel? {
        // A null entity gives a null model, and a null finishDescription list stays null rather
        // than becoming empty.
        return it?.let { survey ->
            SurveyModel(
                survey.id,
                survey.surveyVersion,
                survey.name,
                survey.dateFrom,
                survey.dateTo,
                survey.inProgress,
                survey.welcomeText,
                survey.finishText,
                survey.finishDescription?.map {
                    transformFinishDescription(it)
                },
                survey.isAwardAvailable,
                survey.timeEstimate,
                survey.progress
            )
        }
    }

    /**
     * Copies the six finish-description fields by position, so the entity and the model must
     * declare them in the same order.
     */
    private fun transformFinishDescription(item: SurveyFinishDescrtiptionEntity): SurveyFinishDescrtiptionModel {
        return SurveyFinishDescrtiptionModel(
            item.buttonLabel,
            item.buttonUrl,
            item.header,
            item.text,
            item.image,
            item.rowStyle
        )
    }
}
