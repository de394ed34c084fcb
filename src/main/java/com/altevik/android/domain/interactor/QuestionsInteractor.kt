/*
 * Passes survey and question requests from callers to QuestionsRepository, and hands each result
 * to the caller's observer through execute. Loading the current question or the surveys, sending
 * an answer and skipping a survey are wrapped in whenAuthorizedSingle, whenAuthorizedMaybe or
 * whenAuthorizedCompletable, each with its own tag string. Marking a survey as read goes to the
 * repository directly. The result types differ by call: a Single for loads, a Maybe for the next
 * question and a Completable for actions.
 */
package com.altevik.android.domain.interactor

import com.altevik.android.domain.executor.PostExecutionThread
import com.altevik.android.domain.executor.ThreadExecutor
import com.altevik.android.domain.interactor.base.BaseAuthorizeInteractor
import com.altevik.android.domain.model.AnswerModel
import com.altevik.android.domain.model.QuestionModel
import com.altevik.android.domain.model.SurveyModel
import com.altevik.android.domain.observer.BaseCompletableObserver
import com.altevik.android.domain.observer.BaseMaybeObserver
import com.altevik.android.domain.observer.BaseSingleObserver
import com.altevik.android.domain.repository.QuestionsRepository
import com.altevik.android.domain.repository.UserRepository

class QuestionsInteractor(
    private val questionsRepository: QuestionsRepository,
    threadExecutor: ThreadExecutor,
    userRepository: UserRepository,
    postExecutionThread: PostExecutionThread
) : BaseAuthorizeInteractor(userRepository, threadExecutor, postExecutionThread) {

    fun loadCurrentQuestion(
        surveyId: String?,
        surveyVersion: String?,
        observer: BaseSingleObserver<QuestionModel>
    ) {
        execute(
            whenAuthorizedSingle("loadCurrentQuestion") { questionsRepository.loadCurrentQuestion(surveyId, surveyVersion) },
            observer
        )
    }

    fun loadSurveys(observer: BaseSingleObserver<List<SurveyModel>>) {
        execute(
            whenAuthorizedSingle("loadSurveys") {
                // The map hands each list through unchanged.
                questionsRepository.loadSurveys().map { it }
            },
            observer
        )
    }

    fun markSurveyAsRead(id: String?, observer: BaseCompletableObserver) {
        // This call is not wrapped in a whenAuthorized helper, unlike the other requests here.
        execute(questionsRepository.markSurveyAsRead(id), observer)
    }

    /**
     * A Maybe is used, so the observer may get completion with no question instead of a next
     * QuestionModel.
     */
    fun sendAnswerAndGetNextQuestion(answer: AnswerModel?, observer: BaseMaybeObserver<QuestionModel>) {
        execute(
            whenAuthorizedMaybe("sendAnswerAndGetNextQuestion") { questionsRepository.sendAnswerAndGetNextQuestion(answer) },
            observer
        )
    }

    fun skipSurvey(surveyId: String?, surveyVersion: String?, observer: BaseCompletableObserver) {
        execute(
            whenAuthorizedCompletable("skipSurvey") { questionsRepository.skipSurveys(surveyId, surveyVersion) },
            observer
        )
    }

}
