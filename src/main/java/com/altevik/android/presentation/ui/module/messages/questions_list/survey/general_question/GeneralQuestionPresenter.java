/*
 * Presents a single yes/no survey question and sends the user's answer. obtainTransaction must
 * succeed first, because onPostAttach reads the stored question to fill the view's title, content
 * and picture. yesClicked and noClicked both lead to sendAnswer, which builds an AnswerModel and
 * sends it through QuestionsInteractor. While that request runs, the tapped button shows loading
 * and the parent survey view's scrolling is locked. The result then either shows the next
 * question, removes this one, or resets the button. onDetach disposes the interactor.
 */
package com.altevik.android.presentation.ui.module.messages.questions_list.survey.general_question;

import android.os.Bundle;
import android.text.TextUtils;

import com.altevik.android.domain.interactor.QuestionsInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.model.AnswerModel;
import com.altevik.android.domain.model.QuestionModel;
import com.altevik.android.presentation.observer.BasePresentationMaybeObserver;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;
import com.altevik.android.presentation.view_model.QuestionViewModel;
import com.altevik.android.presentation.view_model.mapper.QuestionViewModelMapper;

import java.util.HashMap;

import unnamed.SpacerHelper;

public class GeneralQuestionPresenter extends BasePresenterImpl<GeneralQuestionContract.View> implements GeneralQuestionContract.Presenter {

    private QuestionViewModel question;
    private String surveyId;
    private String surveyVersion;

    private final QuestionsInteractor questionsInteractor;
    private final QuestionViewModelMapper questionMapper;

    public GeneralQuestionPresenter(UserInteractor userInteractor, QuestionsInteractor questionsInteractor, QuestionViewModelMapper questionMapper) {
        super(userInteractor);
        this.questionsInteractor = questionsInteractor;
        this.questionMapper = questionMapper;
    }

    /**
     * If the network is unavailable, only the lost-connection dialog is shown; no loading state
     * changes and no request is sent.
     */
    private void sendAnswer(boolean agreed) {
        if (isNetworkUnAvailable()) {
            getView().showLostConnectionDialog();
        } else {
            if (agreed) {
                getView().setYesBtnLoading(true);
            } else {
                getView().setNoBtnLoading(true);
            }
            // Scrolling stays off for the whole request and is turned back on in each of the three
            // outcome callbacks below.
            getView().getParentView().setScrollEnabled(false);

            AnswerModel answer = new AnswerModel();
            answer.setQuestionType(question.getType());
            answer.setSurveyId(surveyId);
            answer.setSurveyVersion(surveyVersion);
            answer.setQuestionId(question.getId());
            answer.setAgreed(agreed);

            questionsInteractor.sendAnswerAndGetNextQuestion(answer, new BasePresentationMaybeObserver<QuestionModel>(this) {

                // Called when the request finishes without a next question; this question is then
                // removed from the parent instead of being replaced.
                @Override
                public void onComplete() {
                    getView().getParentView().setScrollEnabled(true);
                    getView().getParentView().removeQuestion();
                }

                // Records a failure analytics event, clears the loading state of the button that
                // was tapped, and re-enables scrolling. The base error handling runs only if the
                // parent view is currently shown.
                @Override
                public void onError(Throwable e) {
                    HashMap map = SpacerHelper.hashMapOf("source", "surways", "status", "SWW");
                    AnalyticUtilsImpl.getInstance().sendEvent("a_notif_answer_to_question", map);

                    if (agreed) {
                        getView().setYesBtnLoading(false);
                    } else {
                        getView().setNoBtnLoading(false);
                    }

                    getView().getParentView().setScrollEnabled(true);
                    if (getView().getParentView().isShown()) {
                        super.onError(e);
                    }
                }

                // The button's loading state is left on here because the parent replaces this
                // question with the mapped next one.
                @Override
                public void onSuccess(QuestionModel next) {
                    HashMap map = SpacerHelper.hashMapOf("source", "surways", "status", "success");
                    AnalyticUtilsImpl.getInstance().sendEvent("a_notif_answer_to_question", map);

                    getView().getParentView().setScrollEnabled(true);
                    getView().getParentView().setCurrentQuestion(questionMapper.transformFrom(next), true);
                }
            });
        }
    }

    /**
     * Valid only with a non-null bundle, a non-null question and a non-empty survey id; survey
     * version may be missing. For example, a bundle with a question but an empty "survey" string
     * returns false.
     */
    @Override
    public boolean obtainTransaction(Bundle bundle) {
        boolean valid = bundle != null;
        if (valid) {
            question = bundle.getParcelable("question");
            surveyId = bundle.getString("survey");
            surveyVersion = bundle.getString("survey_version");
            valid = question != null && !TextUtils.isEmpty(surveyId);
        }
        return valid;
    }

    @Override
    public void noClicked() {
        sendAnswer(false);
    }

    /**
     * Disposes the interactor before the base detach, which ends the work started by sendAnswer.
     */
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
        getView().setPicture(question.getImage());
    }

    @Override
    public void yesClicked() {
        sendAnswer(true);
    }
}
