/*
 * Upper bound of a rating scale, set to 10 by the mapper when the model gives none.
 */
package com.altevik.android.presentation.ui.module.messages.survey.fragment.model

data class QuestionRating(val max: Int) {
    override fun toString(): String {
        return "QuestionRating(max=$max)"
    }
}
