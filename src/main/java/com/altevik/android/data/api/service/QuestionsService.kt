/*
 * Declares Retrofit calls for surveys: listing them, fetching the current question, skipping a
 * survey, and answering to get the next question. The last three address a survey by id in the
 * path and by survey_version in the query. Each call sends the fixed Authorization header, and id
 * and surveyVersion are non-null, so both are always present.
 */
package com.altevik.android.data.api.service

import com.google.gson.JsonObject
import com.altevik.android.data.entity.survey.QuestionEntity
import com.altevik.android.data.entity.survey.SurveyEntity
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface QuestionsService {
    @GET("surveys-service/api/v1/surveys")
    @Headers(value = ["Authorization: token for replace"])
    fun getSurveys(): Single<List<SurveyEntity>>

    /**
     * Uses POST with no body on the same path and query to which sendAnswerAndGetNextQuestion
     * posts its answer. Only the presence of the JSON body separates the two calls.
     */
    @POST("surveys-service/api/v1/surveys/{id}")
    @Headers(value = ["Authorization: token for replace"])
    fun getCurrentQuestion(@Path("id") id: String, @Query("survey_version") surveyVersion: String): Single<QuestionEntity>

    @POST("surveys-service/api/v1/surveys/{id}/skip")
    @Headers(value = ["Authorization: token for replace"])
    fun skipSurvey(@Path("id") id: String, @Query("survey_version") surveyVersion: String): Completable

    @POST("surveys-service/api/v1/surveys/{id}")
    @Headers(value = ["Authorization: token for replace"])
    fun sendAnswerAndGetNextQuestion(@Path("id") id: String, @Query("survey_version") surveyVersion: String, @Body json: JsonObject): Single<QuestionEntity>
}
