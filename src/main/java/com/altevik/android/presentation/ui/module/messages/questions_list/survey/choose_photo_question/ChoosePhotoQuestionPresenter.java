/*
 * Drives the photo-choice question. It reads the question, survey id and version from the
 * arguments, sets up the view on attach, and tracks the selection. On save it sends an AnswerModel
 * through the questions interactor. A returned question moves the parent survey on with an
 * animation; completion without a value removes the survey from the list; an error restores the
 * controls. Parent scrolling is locked for the request and released in each of the three outcomes,
 * and the interactor is disposed on detach.
 */
package com.altevik.android.presentation.ui.module.messages.questions_list.survey.choose_photo_question;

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
import com.altevik.android.presentation.toolbox.util.CollectionUtils;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;
import com.altevik.android.presentation.view_model.QuestionViewModel;
import com.altevik.android.presentation.view_model.mapper.QuestionViewModelMapper;

import java.util.HashMap;
import java.util.List;

import unnamed.SpacerHelper;

public class ChoosePhotoQuestionPresenter extends BasePresenterImpl<ChoosePhotoQuestionContract.View>
        implements ChoosePhotoQuestionContract.Presenter{

    /**
     * Set in obtainTransaction; onPostAttach and saveAnswer assume question is non-null.
     */
    private QuestionViewModel question;
    private String surveyId;
    private String surveyVersion;
    /**
     * Latest selection from the adapter; null until the first change, so saving before touching
     * the grid sends null choices.
     */
    private List<String> selectedVariants;

    private final QuestionsInteractor questionsInteractor;

    private final QuestionViewModelMapper questionMapper;

    public ChoosePhotoQuestionPresenter(UserInteractor userInteractor, QuestionsInteractor questionsInteractor, QuestionViewModelMapper questionMapper) {
        super(userInteractor);
        this.questionsInteractor = questionsInteractor;
        this.questionMapper = questionMapper;
    }

    @Override
    public boolean obtainTransaction(Bundle arguments) {
        if(arguments != null) {
            question = arguments.getParcelable("question");
            surveyId = arguments.getString("survey");
            surveyVersion = arguments.getString("survey_version");
            if(question != null && !TextUtils.isEmpty(surveyId))
                return true;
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
        getView().setDescription(question.getDescription());
        // A mandatory question starts with the button disabled and the give-answer label; an
        // optional one starts enabled with the skip label.
        getView().setNextButtonEnabled(!question.isMandatory());
        getView().setNextButtonText(getContext().getString(question.isMandatory() ? R.string.title_give_answer : R.string.title_skip));
        getView().setVariants(question.getAnswerVariants(), true);
    }

    @Override
    public void saveAnswer() {
        // When offline, only the dialog is shown; loading and scrolling are left untouched.
        if(isNetworkUnAvailable()) {
            getView().showLostConnectionDialog();
            return;
        }
        // Loading and the scroll lock are set before the request; every callback unlocks scrolling
        // again.
        getView().setLoading(true);
        getView().getParentView().setScrollEnabled(false);
        AnswerModel answerModel = new AnswerModel();
        answerModel.setSurveyId(surveyId);
        answerModel.setSurveyVersion(surveyVersion);
        answerModel.setQuestionId(question.getId());
        answerModel.setQuestionType(question.getType());
        answerModel.setChoices(selectedVariants);
        // A null or empty selection counts as one more unanswered question in the analytics model
        // once the answer is accepted.
        final boolean skipped = CollectionUtils.isEmpty(selectedVariants);
        questionsInteractor.sendAnswerAndGetNextQuestion(answerModel,
                new BasePresentationMaybeObserver<QuestionModel>(this) {
                    @Override
                    public void onSuccess(QuestionModel value) {
                        HashMap<String, Object> params = SpacerHelper.hashMapOf(
                                "source", "surways",
                                "status", "success"
                        );
                        AnalyticUtilsImpl.getInstance().sendEvent("a_notif_answer_to_question", params);
                        ChoosePhotoQuestionPresenter.this.getView().getParentView().setScrollEnabled(true);
                        // Swipe true gives the fade animation. If the mapped question has the id
                        // already shown, the parent ignores it.
                        ChoosePhotoQuestionPresenter.this.getView().getParentView().setCurrentQuestion(questionMapper.transformFrom(value), true);
                        if(skipped) countUnansweredQuestion();
                    }

                    @Override
                    public void onComplete() {
                        ChoosePhotoQuestionPresenter.this.getView().getParentView().setScrollEnabled(true);
                        // No next question means the survey is finished, so the parent asks the
                        // list to drop it.
                        ChoosePhotoQuestionPresenter.this.getView().getParentView().removeQuestion();
                        if(skipped) countUnansweredQuestion();
                    }

                    @Override
                    public void onError(Throwable e) {
                        HashMap<String, Object> params = SpacerHelper.hashMapOf(
                                "source", "surways",
                                "status", "SWW"
                        );
                        AnalyticUtilsImpl.getInstance().sendEvent("a_notif_answer_to_question", params);
                        // Clearing loading turns the adapter and button back on so the user can
                        // retry. Base error handling runs only while the parent is shown, so a
                        // hidden survey fails without a message.
                        ChoosePhotoQuestionPresenter.this.getView().setLoading(false);
                        ChoosePhotoQuestionPresenter.this.getView().getParentView().setScrollEnabled(true);
                        if(ChoosePhotoQuestionPresenter.this.getView().getParentView().isShown())
                            super.onError(e);
                    }
                });
    }

    /**
     * Adds one to the no-answer count on the shared analytics model returned by the interactor.
     */
    private static void countUnansweredQuestion() {
        UserAnalyticsModel analyticsModel = UserAnalyticsInteractor.getUserAnalyticsModel();
        analyticsModel.setNoAnswerQuestionCount(analyticsModel.getNoAnswerQuestionCount() + 1);
    }

    @Override
    public void variantChanged(List<String> list) {
        selectedVariants = list;
        // Worked cases: a mandatory question with an empty list gives a disabled button labelled
        // give-answer; an optional one with an empty or null list gives an enabled skip button; an
        // optional one with one pick gives an enabled give-answer button.
        getView().setNextButtonEnabled(!question.isMandatory() || (list != null && !list.isEmpty()));
        getView().setNextButtonText(getContext().getString(
                !question.isMandatory() && (list == null || list.isEmpty())
                        ? R.string.title_skip
                        : R.string.title_give_answer));
    }
}
