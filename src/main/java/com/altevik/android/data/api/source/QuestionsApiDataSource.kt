/*
 * Wraps QuestionsService for surveys: listing surveys, fetching the current question, sending an
 * answer to get the next one, and skipping a survey. Null survey ids and versions are replaced by
 * empty strings before the service is called. The question calls turn a NoSuchElementException
 * into an empty QuestionEntity, while all other errors pass through.
 */
package com.altevik.android.data.api.source

import android.text.TextUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.altevik.android.data.api.service.QuestionsService
import com.altevik.android.data.api.source.base.FishkaApiDataSource
import com.altevik.android.data.entity.survey.AnswerEntity
import com.altevik.android.data.entity.survey.QuestionEntity
import com.altevik.android.data.entity.survey.SurveyEntity
import io.reactivex.Completable
import io.reactivex.Single
import java.util.NoSuchElementException

class QuestionsApiDataSource(service: QuestionsService) : FishkaApiDataSource<QuestionsService>(service) {
    /**
     * Built once in the constructor, so service.getSurveys() runs when this object is created. The
     * identity map leaves the list unchanged.
     */
    private val surveys: Single<List<SurveyEntity>> = service.getSurveys().map {
        it
    }

    /**
     * Every call returns the same Single instance, and each subscriber subscribes to it.
     */
    fun getSurveys(): Single<List<SurveyEntity>> {
        return surveys
    }

    fun getCurrentQuestion(surveyId: String?, surveyVersion: String?): Single<QuestionEntity> {
        return service.getCurrentQuestion(
            surveyId ?: "",
            surveyVersion ?: "",
        ).onErrorResumeNext {
            // A NoSuchElementException yields a default QuestionEntity instead of an error.
            if (it is NoSuchElementException) {
                Single.just(QuestionEntity())
            } else Single.error(it)
        }
    }

    /**
     * The body always has "code" (JsonNull when absent), and the other fields depend on
     * questionType. A null answerEntity maps to -1, so only "code" is sent. Codes without a branch
     * also send only "code".
     */
    fun sendAnswerAndGetNextQuestion(answerEntity: AnswerEntity?): Single<QuestionEntity> {
        val requestBody = JsonObject()
        requestBody.addProperty("code", answerEntity?.questionId)

        // Question type codes as sent by the survey API
        when (answerEntity?.questionType ?: -1) {
            0 -> {
                if (!TextUtils.isEmpty(answerEntity?.answer)) {
                    requestBody.addProperty("text", answerEntity?.answer)
                }
            }
            // Only the first choice is sent, as a single "choice" value.
            1 -> {
                if (answerEntity?.choices?.isNotEmpty() == true) {
                    requestBody.addProperty("choice", answerEntity.choices[0])
                }
            }
            // Types 2 and 5 send every choice as an array, for example ["a","b"] becomes
            // "choices": ["a","b"].
            2, 5 -> {
                if (answerEntity?.choices?.isNotEmpty() == true) {
                    requestBody.add(
                        "choices",
                        JsonArray().apply {
                            answerEntity.choices.forEach { code ->
                                add(code)
                            }
                        })
                }
            }
            4 -> {
                // Always added for type 4, so a null isAgreed is stored as JsonNull.
                requestBody.addProperty("positive", answerEntity?.isAgreed)
            }
            6 -> {
                // A null or zero rating is left out.
                if ((answerEntity?.rating ?: 0) > 0) {
                    requestBody.addProperty("rating", answerEntity?.rating)
                }
            }
        }

        return service.sendAnswerAndGetNextQuestion(
            answerEntity?.surveyId ?: "",
            if (TextUtils.isEmpty(answerEntity?.surveyVersion)) "" else (answerEntity?.surveyVersion ?: ""),
            requestBody

        ).onErrorResumeNext {
            if (it is NoSuchElementException) {
                Single.just(QuestionEntity())
            } else Single.error(it)
        }
    }

    /**
     * A null or empty version is sent as an empty string.
     */
    fun skipSurvey(surveyId: String?, surveyVersion: String?): Completable {
        return service.skipSurvey(
            surveyId ?: "",
            if (TextUtils.isEmpty(surveyVersion)) "" else (surveyVersion ?: "")
        )
    }
}
