package com.altevik.android.data.repository

import android.annotation.SuppressLint

import com.altevik.android.data.api.source.QuestionsApiDataSource
import com.altevik.android.data.db.source.UnreadMessagesDbDataSource
import com.altevik.android.data.entity.mapper.AnswerEntityDataMapper
import com.altevik.android.data.entity.mapper.QuestionEntityDataMapper
import com.altevik.android.data.entity.mapper.SurveyEntityDataMapper
import com.altevik.android.domain.model.AnswerModel
import com.altevik.android.domain.model.QuestionModel
import com.altevik.android.domain.model.SurveyModel
import com.altevik.android.domain.repository.QuestionsRepository

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

class QuestionsRepositoryImpl constructor(
    private val surveyMapper: SurveyEntityDataMapper,
    private val apiDataSource: QuestionsApiDataSource,
    private val questionEntityDataMapper: QuestionEntityDataMapper,
    private val answerEntityDataMapper: AnswerEntityDataMapper,
    private val unreadMessagesDbDataSource: UnreadMessagesDbDataSource
): QuestionsRepository {

    /**
     * The survey count is written and waited for before the surveys are mapped. If that write
     * fails, the whole Single fails.
     */
    @SuppressLint("CheckResult")
    override fun loadSurveys(): Single<List<SurveyModel>> {
        return apiDataSource.getSurveys()
            .map { surveys ->
                unreadMessagesDbDataSource.setSurveysCount(surveys).blockingGet()
                surveyMapper.transformFrom(surveys)
            }
    }

    override fun loadCurrentQuestion(surveyId: String?, surveyVersion: String?): Single<QuestionModel> {
        return apiDataSource.getCurrentQuestion(surveyId, surveyVersion)
            .map(questionEntityDataMapper::transformFrom)
    }

    override fun sendAnswerAndGetNextQuestion(answer: AnswerModel?): Maybe<QuestionModel> {
        // The answer is mapped when this method is called, not when the result is subscribed.
        return apiDataSource.sendAnswerAndGetNextQuestion(answerEntityDataMapper.transformTo(answer))
            .flatMapMaybe {
                // Type 7 ends the survey: no next question
                if (it.type == 7) {
                    // Blocks until the unread survey count is lowered, so the count is already
                    // updated when the empty result completes. A failure here errors the Maybe.
                    unreadMessagesDbDataSource.decreaseSurveysCount().blockingAwait()
                    Maybe.empty()
                } else {
                    Maybe.just(questionEntityDataMapper.transformFrom(it))
                }
            }
    }

    override fun skipSurveys(surveyId: String?, surveyVersion: String?): Completable {
        return apiDataSource.skipSurvey(surveyId, surveyVersion)
    }

    override fun markSurveyAsRead(id: String?): Completable {
        // A null id is passed on as an empty string.
        return unreadMessagesDbDataSource.markSurveyAsRead(id ?: "")
    }
}
