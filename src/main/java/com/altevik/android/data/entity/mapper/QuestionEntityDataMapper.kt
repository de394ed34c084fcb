/*
 * Converts survey questions in both directions between the data-layer QuestionEntity and the
 * domain QuestionModel, and returns null when given null. Each direction builds its target mostly
 * from positional arguments, so the argument order must match each constructor's own parameter
 * order. The nested answer-variant and finish-description lists are rebuilt item by item, and each
 * stays null when the source list is null.
 */
package com.altevik.android.data.entity.mapper

import com.altevik.android.data.entity.survey.QuestionEntity
import com.altevik.android.domain.model.QuestionModel
import com.altevik.android.domain.model.SurveyFinishDescrtiptionModel

class QuestionEntityDataMapper : BaseMapper<QuestionEntity, QuestionModel>() {

    override fun transformFrom(it: QuestionEntity?): QuestionModel? {
        // A missing entity id becomes an empty string, so the model's id is never null; the other
        // fields are copied as they are.
        return it?.let { question ->
            QuestionModel(
                question.id ?: "",
                question.type,
                question.title,
                question.progress,
                question.description,
                question.image,
                question.videoUrl,
                question.audioUrl,
                question.answerVariants?.map {
                    // The entity variant's title1 fills the third model slot, and transformTo
                    // reads that slot back from the model's text.
                    QuestionModel.AnswerVariant(
                        it.id,
                        it.variant,
                        it.title1
                    )
                },
                question.isLast,
                question.isFirst,
                question.isMandatory,
                question.maxToAnswer,
                question.rangeNumberOfOptions,
                question.finishDescription?.map {
                    SurveyFinishDescrtiptionModel(
                        it.buttonLabel,
                        it.buttonUrl,
                        it.header,
                        it.text,
                        it.image,
                        it.rowStyle
                    )
                },
                question.finishScreen
            )
        }
    }

    override fun transformTo(it: QuestionModel?): QuestionEntity? {
        // QuestionEntity takes progress before title, the reverse of QuestionModel, and from
        // videoUrl onward the arguments are passed by name. The id is copied unchanged, so an
        // empty id set by transformFrom stays empty rather than turning back into null.
        return it?.let { question ->
            QuestionEntity(
                question.id,
                question.type,
                question.progress,
                question.title,
                question.description,
                question.image,
                question.answerVariants?.map {
                    QuestionEntity.AnswerVariant(
                        it.id,
                        it.variant,
                        it.text
                    )
                },
                question.isLast,
                question.isFirst,
                question.isMandatory,
                question.maxToAnswer,
                videoUrl = question.video,
                audioUrl = question.audio,
                rangeNumberOfOptions = question.rangeNumberOfOptions,
                finishDescription = question.finishDescription?.map {
                    QuestionEntity.FinishDescriptionItemEntity(
                        it.buttonLabel,
                        it.buttonUrl,
                        it.header,
                        it.text,
                        it.image,
                        it.rowStyle
                    )
                }
            )
        }
    }
}
