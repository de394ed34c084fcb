/*
 * Declares the survey flow: load surveys, skip or mark them read, load the current question, and
 * send an answer to get the next one.
 */
package com.altevik.android.domain.repository

import com.altevik.android.domain.model.AnswerModel
import com.altevik.android.domain.model.QuestionModel
import com.altevik.android.domain.model.SurveyModel

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

interface QuestionsRepository {

    fun loadSurveys(): Single<List<SurveyModel>>

    /**
     * A survey is identified by its id together with its version, as in loadCurrentQuestion.
     */
    fun skipSurveys(surveyId: String?, surveyVersion: String?): Completable

    fun markSurveyAsRead(id: String?): Completable

    /**
     * The Maybe can complete empty, so callers must handle a missing next question.
     */
    fun sendAnswerAndGetNextQuestion(answer: AnswerModel?): Maybe<QuestionModel>

    fun loadCurrentQuestion(surveyId: String?, surveyVersion: String?): Single<QuestionModel>
}
