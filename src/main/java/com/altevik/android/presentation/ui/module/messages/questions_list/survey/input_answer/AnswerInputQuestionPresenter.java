/*
 * Loads the question and survey identifiers from an argument bundle, fills the view when attached,
 * judges typed text and submits it. obtainTransaction must have returned true before onPostAttach,
 * sendAnswer or validateAnswer run, since they all dereference question. sendAnswer sends the
 * answer through sendAnswerAndGetNextQuestion, and the observer's outcome decides what happens
 * next. On completion without a value the parent removes the current question, and on success it
 * shows the mapped next one. On error the input is unlocked again.
 */
package com.altevik.android.presentation.ui.module.messages.questions_list.survey.input_answer;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.altevik.android.R;
import com.altevik.android.domain.interactor.QuestionsInteractor;
import com.altevik.android.domain.interactor.UserAnalyticsInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.model.AnswerModel;
import com.altevik.android.domain.model.QuestionModel;
import com.altevik.android.domain.model.UserAnalyticsModel;
import com.altevik.android.presentation.observer.BasePresentationMaybeObserver;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;
import com.altevik.android.presentation.view_model.QuestionViewModel;
import com.altevik.android.presentation.view_model.mapper.QuestionViewModelMapper;

import java.util.HashMap;

public class AnswerInputQuestionPresenter extends BasePresenterImpl<AnswerInputQuestionContract.View> implements
        AnswerInputQuestionContract.Presenter {

    /**
     * Filled only by obtainTransaction and read by every later step; surveyVersion may stay null.
     */
    private QuestionViewModel question;
    private String surveyId, surveyVersion;

    private final QuestionsInteractor questionsInteractor;
    private final QuestionViewModelMapper questionMapper;

    public AnswerInputQuestionPresenter(UserInteractor userInteractor,
                                        QuestionsInteractor questionsInteractor,
                                        QuestionViewModelMapper questionMapper) {
        super(userInteractor);
        this.questionsInteractor = questionsInteractor;
        this.questionMapper = questionMapper;
    }

    @Override
    public boolean obtainTransaction(@Nullable Bundle data) {
        // A null bundle, a missing question or an empty survey id all return false; the survey
        // version is not checked.
        if (data != null) {
            question = (QuestionViewModel) data.getParcelable("question");
            surveyId = data.getString("survey");
            surveyVersion = data.getString("survey_version");
            if (question != null && !TextUtils.isEmpty(surveyId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onDetach() {
        questionsInteractor.dispose();
        super.onDetach();
    }

    @Override
    public void onPostAttach() {
        super.onPostAttach();
        getView().setTitle(question.getTitle());
        getView().setContent(question.getDescription());
        // A mandatory question starts with the button disabled and labelled give answer; an
        // optional one starts enabled and labelled skip.
        getView().setNextButtonEnabled(!question.isMandatory());
        getView().setNextButtonText(getContext().getString(question.isMandatory() ? R.string.title_give_answer :
                R.string.title_skip));
    }

    @Override
    public void sendAnswer(@Nullable String answer) {
        // When offline nothing is sent and the loading state is never entered, so the UI stays
        // editable.
        if (isNetworkUnAvailable()) {
            getView().showLostConnectionDialog();
            return;
        }
        getView().setLoading(true);
        getView().getParentView().setScrollEnabled(false);
        AnswerModel answerModel = new AnswerModel();
        answerModel.setQuestionType(question.getType());
        answerModel.setAnswer(answer);
        answerModel.setQuestionId(question.getId());
        answerModel.setSurveyId(surveyId);
        answerModel.setSurveyVersion(surveyVersion);
        // An empty answer is counted as an unanswered question in the user analytics counter
        // once the answer is accepted.
        final boolean skipped = TextUtils.isEmpty(answer);
        // Exactly one of the three callbacks below ends the request; each re-enables the parent's
        // scrolling that was locked above.
        questionsInteractor.sendAnswerAndGetNextQuestion(answerModel,
                new BasePresentationMaybeObserver<QuestionModel>(this) {
                    @Override
                    public void onComplete() {
                        AnswerInputQuestionPresenter.this.getView().getParentView().setScrollEnabled(true);
                        AnswerInputQuestionPresenter.this.getView().getParentView().removeQuestion();
                        // The count only grows after the server accepts the answer, so failed
                        // sends of an empty answer are not counted.
                        if (skipped) countUnansweredQuestion();
                    }

                    @Override
                    public void onSuccess(QuestionModel questionModel) {
                        HashMap<String, String> params = new HashMap<>();
                        params.put("source", "surways");
                        params.put("status", "success");

                        AnalyticUtilsImpl.getInstance()
                                .sendEvent("a_notif_answer_to_question", params);

                        AnswerInputQuestionPresenter.this.getView().getParentView().setScrollEnabled(true);
                        AnswerInputQuestionPresenter.this.getView().getParentView()
                                .setCurrentQuestion(questionMapper.transformFrom(questionModel), true);
                        if (skipped) countUnansweredQuestion();
                    }

                    @Override
                    public void onError(Throwable e) {
                        HashMap<String, String> params = new HashMap<>();
                        params.put("source", "surways");
                        params.put("status", "SWW");

                        AnalyticUtilsImpl.getInstance()
                                .sendEvent("a_notif_answer_to_question", params);

                        // Only the error path resets loading, returning the input and button to
                        // their usable state so the user can retry.
                        AnswerInputQuestionPresenter.this.getView().setLoading(false);
                        AnswerInputQuestionPresenter.this.getView().getParentView().setScrollEnabled(true);
                        // The base error handling runs only while the parent view is shown, so a
                        // failure arriving after the user left shows nothing.
                        if (AnswerInputQuestionPresenter.this.getView().getParentView().isShown()) {
                            super.onError(e);
                        }
                    }
                });
    }

    /**
     * Mutates the shared analytics model returned by UserAnalyticsInteractor in place; nothing is
     * returned or saved here.
     */
    private static void countUnansweredQuestion() {
        UserAnalyticsModel analytics = UserAnalyticsInteractor.getUserAnalyticsModel();
        analytics.setNoAnswerQuestionCount(analytics.getNoAnswerQuestionCount() + 1);
    }

    /**
     * Mandatory and empty gives false with label give answer; optional and empty gives true with
     * label skip; any non-empty text gives true with label give answer.
     */
    @Override
    public boolean validateAnswer(@Nullable String answer) {
        getView()
                .setNextButtonText(
                        getContext()
                                .getString(
                                        TextUtils.isEmpty(answer) && !question.isMandatory() ? R.string.title_skip
                                                : R.string.title_give_answer)
                );
        return !question.isMandatory() || !TextUtils.isEmpty(answer);
    }
}
