/*
 * Describes one survey question: its text, media links, answer choices, first and last position
 * flags, mandatory and answer-count limits, plus optional finish-screen content. Nested
 * AnswerVariant holds each selectable option.
 */
package com.altevik.android.domain.model

data class QuestionModel(
    val id: String,
    val type: Int,
    val title: String?,
    val progress: Int,
    val description: String?,
    val image: String?,
    val video: String?,
    val audio: String?,
    val answerVariants: List<AnswerVariant>?,
    val isLast: Boolean,
    val isFirst: Boolean,
    val isMandatory: Boolean,
    val maxToAnswer: Int,
    val rangeNumberOfOptions:Int?,
    val finishDescription:List<SurveyFinishDescrtiptionModel>?,
    val  finishScreen:Boolean?
) {
    data class AnswerVariant(
        val id: String?,
        val variant: String?,
        val text: String?
    )
}
