/*
 * Drives one rating question: it reads the question and survey ids from the fragment arguments,
 * fills the title, description and next button, tracks the chosen rating, and sends the answer.
 * obtainTransaction must succeed before onPostAttach, because every later step dereferences
 * question. saveAnswer posts the answer and then, through the parent survey view, shows the
 * returned next question, removes this one when none comes back, or restores the controls after an
 * error. A skipped answer raises the shared unanswered-question count.
 */
package com.altevik.android.presentation.ui.module.messages.questions_list.survey.rate_question;

import android.os.Bundle;
import android.text.TextUtils;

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

import unnamed.SpacerHelper;

public class RateQuestionPresenter extends BasePresenterImpl<RateQuestionContract.View>
        implements RateQuestionContract.Presenter {

    private final QuestionsInteractor questionsInteractor;
    private final QuestionViewModelMapper questionMapper;

    private QuestionViewModel question;
    private String surveyId, surveyVersion;

    /**
     * -1 means no rating chosen; the fragment reports 1 to 5 for a selection and -1 again when
     * nothing is selected.
     */
    private int rate = -1;

    public RateQuestionPresenter(UserInteractor userInteractor,
                                 QuestionsInteractor questionsInteractor,
                                 QuestionViewModelMapper questionMapper) {
        super(userInteractor);
        this.questionsInteractor = questionsInteractor;
        this.questionMapper = questionMapper;
    }

    @Override
    public boolean obtainTransaction(Bundle extras) {
        if(extras != null) {
            question = extras.getParcelable("question");
            surveyId = extras.getString("survey");
            surveyVersion = extras.getString("survey_version");

            // A null bundle, a missing question or an empty survey id all return false; a null
            // survey version is still accepted.
            return question != null && !TextUtils.isEmpty(surveyId);
        }
        return false;
    }

    @Override
    public void onDetach() {
        // Disposes the interactor before the base class runs its own detach step.
        questionsInteractor.dispose();
        super.onDetach();
    }

    @Override
    public void onPostAttach() {
        super.onPostAttach();
        getView().setTitle(question.getTitle());
        getView().setContent(question.getDescription());
        getView().setNextButtonEnabled(!question.isMandatory());
        getView().setNextButtonText(getContext().getString(question.isMandatory() ? R.string.title_rate : R.string.title_skip ));
    }

    @Override
    public void rateChanged(int value) {
        this.rate = value;
        // Mandatory questions enable the button only for a real rating; optional ones always
        // enable it. The text reads rate for a rating or a mandatory question, otherwise skip:
        // optional with 4 gives enabled and rate, optional with -1 gives enabled and skip,
        // mandatory with -1 gives disabled and rate.
        getView().setNextButtonEnabled(!question.isMandatory() || value > 0);
        getView().setNextButtonText(getContext().getString(value > 0 || question.isMandatory() ? R.string.title_rate : R.string.title_skip));
    }

    @Override
    public void saveAnswer() {
        // Returns before touching any view state, so no loading indicator or scroll lock is turned
        // on while offline.
        if (isNetworkUnAvailable()) {
            getView().showLostConnectionDialog();
            return;
        }

        getView().setLoading(true);
        // Scrolling stays locked while the request runs; each of the three callbacks below unlocks
        // it again.
        getView().getParentView().setScrollEnabled(false);
        AnswerModel answer = new AnswerModel();
        answer.setSurveyId(surveyId);
        answer.setSurveyVersion(surveyVersion);
        answer.setQuestionId(question.getId());
        answer.setQuestionType(question.getType());
        answer.setRating(rate);

        // A skipped answer adds one to the unanswered-question count on the shared analytics
        // model once the answer is accepted.
        final boolean skipped = rate < 0;

        // Follows the RxJava Maybe contract: onSuccess when a next question arrives, onComplete
        // when the request finishes without one, onError on failure.
        questionsInteractor.sendAnswerAndGetNextQuestion(answer, new BasePresentationMaybeObserver<QuestionModel>(this) {
            @Override
            public void onSuccess(@io.reactivex.annotations.NonNull QuestionModel questionModel) {
                HashMap params = SpacerHelper.hashMapOf("source", "surways", "status", "success");
                AnalyticUtilsImpl.getInstance().sendEvent("a_notif_answer_to_question", params);
                getView().getParentView().setScrollEnabled(true);
                getView().getParentView().setCurrentQuestion(questionMapper.transformFrom(questionModel), true);
                if(skipped) {
                    countUnansweredQuestion();
                }
            }

            @Override
            public void onComplete() {
                getView().getParentView().setScrollEnabled(true);
                getView().getParentView().removeQuestion();
                if(skipped) {
                    countUnansweredQuestion();
                }
            }

            @Override
            public void onError(Throwable e) {
                HashMap params = SpacerHelper.hashMapOf("source", "surways", "status", "SWW");
                AnalyticUtilsImpl.getInstance().sendEvent("a_notif_answer_to_question", params);
                getView().setLoading(false);
                getView().getParentView().setScrollEnabled(true);
                // The default error handling from the base observer runs only while the parent
                // survey view is shown.
                if(getView().getParentView().isShown()) {
                    super.onError(e);
                }
            }
        });
    }

    private static void countUnansweredQuestion() {
        // Reads the current count from the shared model and writes it back plus one in place, so 2
        // becomes 3.
        UserAnalyticsModel userAnalytics = UserAnalyticsInteractor.getUserAnalyticsModel();
        userAnalytics.setNoAnswerQuestionCount(userAnalytics.getNoAnswerQuestionCount() + 1);
    }

}
