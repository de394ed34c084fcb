/*
 * Receives the answers the survey screen submits. QuestionScreen passes the view model as the
 * implementation. The Screen composable's bottom button makes at most one of these calls per
 * press, picked by what the user selected. Most methods take a nullable question because the shown
 * state may have none, while onRatingAnswer needs one and is only called after a null check.
 */
package com.altevik.android.presentation.ui.module.messages.survey.fragment

import com.altevik.android.presentation.ui.module.messages.survey.fragment.model.ImageOption
import com.altevik.android.presentation.ui.module.messages.survey.fragment.model.Question
import com.altevik.android.presentation.ui.module.messages.survey.fragment.model.TextOption

interface OnAnswer {
    fun onSingleTextAnswer(question: Question?, answerVariant: TextOption, comment: String?)

    fun onMultipleTextAnswer(
        question: Question?,
        answerVariants: Set<TextOption>,
        comment: String?
    )

    fun onSingleImageAnswer(question: Question?, answerVariant: ImageOption)

    fun onMultipleImagesAnswer(question: Question?, answerVariants: Set<ImageOption>)

    fun onRatingAnswer(question: Question, rating: Int)

    fun onSkipQuestion(question: Question?)

    fun onTextAnswer(question: Question?, comment: String)
}
