package com.altevik.android.presentation.ui.util

import androidx.core.util.Pair
import com.altevik.android.R
import com.altevik.android.presentation.view_model.QuestionViewModel

fun getMultiChoseButtonState(ids: List<String>?, question: QuestionViewModel): Pair<Int, Boolean> {

    // A maxToAnswer of 0 accepts any count, even none; otherwise 1..maxToAnswer ids are required,
    // so 3 picks with max 2 fail.
    val isAnswerValid = (!ids.isNullOrEmpty() && ids.size <= question.maxToAnswer) || question.maxToAnswer == 0

    // A mandatory question needs a valid selection; an optional one may also be skipped with nothing selected
    val isEnabled = if (question.isMandatory) !ids.isNullOrEmpty() && isAnswerValid
    else ids.isNullOrEmpty() || isAnswerValid

    // Skip appears only for an optional question with nothing selected.
    val buttonText = if (!question.isMandatory && ids.isNullOrEmpty()) R.string.title_skip
    else R.string.title_give_answer

    return Pair(buttonText, isEnabled)
}
