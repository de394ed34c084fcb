/*
 * Drives one choice question within a survey. Calls are expected in the order obtainTransaction,
 * onPostAttach, variantsChanged any number of times, then saveAnswer. obtainTransaction reads the
 * question and the survey identity, and onPostAttach fills the view from them. saveAnswer submits
 * the latest selection and receives the next question. On success the next question is handed to
 * the parent view, on completion the current question is removed, and on error the controls are
 * re-enabled. While the request runs, parent scrolling is locked, and each of the three outcomes
 * unlocks it.
 */
package com.altevik.android.presentation.ui.module.messages.questions_list.survey.choose_variant_question;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.util.Pair;

import com.altevik.android.R;
import com.altevik.android.domain.interactor.QuestionsInteractor;
import com.altevik.android.domain.interactor.UserAnalyticsInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.model.AnswerModel;
import com.altevik.android.domain.model.QuestionModel;
import com.altevik.android.domain.model.UserAnalyticsModel;
import com.altevik.android.presentation.observer.BasePresentationMaybeObserver;
import com.altevik.android.presentation.toolbox.util.CollectionUtils;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;
import com.altevik.android.presentation.ui.util.ButtonStateUtilKt;
import com.altevik.android.presentation.view_model.QuestionViewModel;
import com.altevik.android.presentation.view_model.mapper.QuestionViewModelMapper;

import java.util.HashMap;
import java.util.List;

import unnamed.SpacerHelper;

public class ChooseVariantQuestionPresenter extends BasePresenterImpl<ChooseVariantQuestionContract.View> implements ChooseVariantQuestionContract.Presenter {
    private final QuestionsInteractor questionsInteractor;
    private final QuestionViewModelMapper questionMapper;
    /**
     * Set by obtainTransaction, and every other method dereferences it, so that call must succeed
     * first.
     */
    private QuestionViewModel question;
    /**
     * Stays null until the adapter first reports a change, and after that holds the reported list
     * reference as given.
     */
    private List<String> selectedVariants;
    private String surveyId;
    private String surveyVersion;

    public ChooseVariantQuestionPresenter(UserInteractor userInteractor, QuestionsInteractor questionsInteractor, QuestionViewModelMapper questionViewModelMapper) {
        super(userInteractor);
        this.questionsInteractor = questionsInteractor;
        this.questionMapper = questionViewModelMapper;
    }

    /**
     * Returns false for a null bundle, a missing question or an empty survey id, but a null survey
     * version still passes. For example, a question with survey "" gives false.
     */
    public boolean obtainTransaction(Bundle bundle) {
        if (bundle == null) {
            return false;
        }
        this.question = (QuestionViewModel) bundle.getParcelable("question");
        this.surveyId = bundle.getString("survey");
        this.surveyVersion = bundle.getString("survey_version");
        if (this.question == null || TextUtils.isEmpty(this.surveyId)) {
            return false;
        }
        return true;
    }

    public void onDetach() {
        this.questionsInteractor.dispose();
        super.onDetach();
    }

    /**
     * A mandatory question starts with the button disabled and labelled as give answer, while an
     * optional one starts enabled and labelled as skip. Only type 2 is passed as multiple choice,
     * and every other type renders as single choice.
     */
    public void onPostAttach() {
        super.onPostAttach();
        getView().setTitle(this.question.getTitle());
        getView().setDescription(this.question.getDescription());
        getView().setNextButtonEnabled(!this.question.isMandatory());
        getView().setNextButtonText(getContext().getString(this.question.isMandatory() ? R.string.title_give_answer : R.string.title_skip));
        getView().setVariants(this.question.getAnswerVariants(), this.question.getType() == 2);
    }

    public void saveAnswer() {
        // The connection check comes before any state change, so an offline tap has nothing to
        // undo.
        if (isNetworkUnAvailable()) {
            getView().showLostConnectionDialog();
            return;
        }
        getView().setLoading(true);
        // Scroll stays locked for the request, and each callback below sets it back to true.
        getView().getParentView().setScrollEnabled(false);
        AnswerModel answerModel = new AnswerModel();
        answerModel.setQuestionType(this.question.getType());
        // This may be null when the user submits without ever changing the selection, such as
        // skipping an optional question.
        answerModel.setChoices(this.selectedVariants);
        answerModel.setQuestionId(this.question.getId());
        answerModel.setSurveyId(this.surveyId);
        answerModel.setSurveyVersion(this.surveyVersion);
        // A null or empty selection is counted as unanswered once the answer is accepted.
        final boolean skipped = CollectionUtils.isEmpty(this.selectedVariants);
        this.questionsInteractor.sendAnswerAndGetNextQuestion(answerModel, new BasePresentationMaybeObserver<QuestionModel>(this) {
            // Completion without a value means there is no next question, so the parent removes
            // this one.
            public void onComplete() {
                ChooseVariantQuestionPresenter.this.getView().getParentView().setScrollEnabled(true);
                ChooseVariantQuestionPresenter.this.getView().getParentView().removeQuestion();
                if (skipped) countUnansweredQuestion();
            }

            // Logs a failure event, and the base error handling runs only while the parent view is
            // still shown.
            public void onError(Throwable th) {
                HashMap hashMap = SpacerHelper.hashMapOf("source", "surways", "status", "SWW");
                AnalyticUtilsImpl.getInstance().sendEvent("a_notif_answer_to_question", hashMap);
                ChooseVariantQuestionPresenter.this.getView().setLoading(false);
                ChooseVariantQuestionPresenter.this.getView().getParentView().setScrollEnabled(true);
                if (ChooseVariantQuestionPresenter.this.getView().getParentView().isShown()) {
                    super.onError(th);
                }
            }

            // Maps the next question to a view model and makes it the parent's current question.
            public void onSuccess(QuestionModel questionModel) {
                HashMap hashMap = SpacerHelper.hashMapOf("source", "surways", "status", "success");
                AnalyticUtilsImpl.getInstance().sendEvent("a_notif_answer_to_question", hashMap);
                ChooseVariantQuestionPresenter.this.getView().getParentView().setScrollEnabled(true);
                ChooseVariantQuestionPresenter.this.getView().getParentView().setCurrentQuestion(ChooseVariantQuestionPresenter.this.questionMapper.transformFrom(questionModel), true);
                if (skipped) countUnansweredQuestion();
            }
        });
    }

    /**
     * Increments the counter on the shared analytics model object in place.
     */
    private static void countUnansweredQuestion() {
        UserAnalyticsModel userAnalyticsModel = UserAnalyticsInteractor.getUserAnalyticsModel();
        userAnalyticsModel.setNoAnswerQuestionCount(userAnalyticsModel.getNoAnswerQuestionCount() + 1);
    }

    /**
     * The helper pair gives a string resource id for the button label as first and the enabled
     * flag as second, both derived from the new list and the question.
     */
    public void variantsChanged(List<String> list) {
        this.selectedVariants = list;
        Pair<Integer, Boolean> multiChoseButtonState = ButtonStateUtilKt.getMultiChoseButtonState(list, this.question);
        getView().setNextButtonText(getContext().getString(multiChoseButtonState.first.intValue()));
        getView().setNextButtonEnabled(multiChoseButtonState.second.booleanValue());
    }
}
