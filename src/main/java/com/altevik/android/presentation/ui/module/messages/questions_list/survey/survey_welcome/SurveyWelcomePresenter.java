/*
 * Runs the survey welcome screen. obtainTransaction stores the survey that every other method
 * reads. onPostAttach fills in the text and subscribes to unread messages to decide whether the
 * skip button shows. startClicked loads the survey's current question, locks the parent's
 * scrolling while it loads, and then hands the mapped question to the parent view.
 * skipThisSurveyClicked marks the survey as read, and onDetach disposes both interactors.
 */
package com.altevik.android.presentation.ui.module.messages.questions_list.survey.survey_welcome;

import android.os.Bundle;

import com.altevik.android.domain.interactor.QuestionsInteractor;
import com.altevik.android.domain.interactor.UnreadMessagesInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.model.QuestionModel;
import com.altevik.android.domain.model.UnreadMessagesModel;
import com.altevik.android.presentation.observer.BasePresentationCompletableObserver;
import com.altevik.android.presentation.observer.BasePresentationSingleObserver;
import com.altevik.android.presentation.observer.BasePresentationObserver;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;
import com.altevik.android.presentation.view_model.SurveyViewModel;
import com.altevik.android.presentation.view_model.mapper.QuestionViewModelMapper;

import java.util.HashMap;

import javax.inject.Inject;

import unnamed.SpacerHelper;

public class SurveyWelcomePresenter extends BasePresenterImpl<SurveyWelcomeContract.View>
        implements SurveyWelcomeContract.Presenter {

    private final QuestionsInteractor questionsInteractor;
    private final QuestionViewModelMapper questionMapper;
    private final UnreadMessagesInteractor unreadMessagesInteractor;

    private SurveyViewModel survey;

    @Inject
    public SurveyWelcomePresenter(UserInteractor userInteractor,
                                 QuestionsInteractor questionsInteractor,
                                 QuestionViewModelMapper questionMapper,
                                 UnreadMessagesInteractor unreadMessagesInteractor) {
        super(userInteractor);
        this.questionsInteractor = questionsInteractor;
        this.questionMapper = questionMapper;
        this.unreadMessagesInteractor = unreadMessagesInteractor;
    }

    /**
     * Returns true only when the extras hold a non-null parcel under "survey". A null bundle or a
     * missing key gives false.
     */
    @Override
    public boolean obtainTransaction(Bundle extras) {
        if(extras != null) {
            survey = extras.getParcelable("survey");

            return survey != null;
        }

        return false;
    }

    @Override
    public void onDetach() {
        // The interactors are released before the base class detaches the view.
        questionsInteractor.dispose();
        unreadMessagesInteractor.dispose();
        super.onDetach();
    }

    /**
     * Reads survey without a null check, so obtainTransaction must have returned true before
     * attach.
     */
    @Override
    public void onPostAttach() {
        super.onPostAttach();
        getView().setContent(survey.getTitle(), survey.getDescription());
        initSkipSurveyButton();
    }

    /**
     * The network check comes first, so an offline tap shows the dialog and never touches the
     * loading or scroll state.
     */
    @Override
    public void startClicked() {
        if (isNetworkUnAvailable()) {
            getView().showLostConnectionDialog();
            return;
        }

        getView().setLoading(true);
        getView().getParentView().setScrollEnabled(false);
        questionsInteractor.loadCurrentQuestion(survey.getId(), survey.getSurveyVersion(), new BasePresentationSingleObserver<QuestionModel>(this) {

            // Scrolling is re-enabled on this path and in onSuccess, so the parent is never left
            // locked. The base error handling runs only while the parent view is shown.
            @Override
            public void onError(Throwable e) {
                // Same analytics event as the success path, told apart only by the status value.
                HashMap notifParams = SpacerHelper.hashMapOf("source", "surways", "status", "SWW");
                AnalyticUtilsImpl.getInstance().sendEvent("a_notif_answer_to_question", notifParams);
                getView().setLoading(false);
                getView().getParentView().setScrollEnabled(true);
                if(getView().getParentView().isShown())
                    super.onError(e);
            }

            @Override
            public void onSuccess(QuestionModel questionCurrentModel) {
                HashMap notifParams = SpacerHelper.hashMapOf("source", "surways", "status", "success");
                AnalyticUtilsImpl.getInstance().sendEvent("a_notif_answer_to_question", notifParams);
                getView().getParentView().setScrollEnabled(true);
                // The question model is mapped to a view model before it reaches the parent.
                getView().getParentView().setCurrentQuestion(questionMapper.transformFrom(questionCurrentModel), true);
            }
        });
    }

    @Override
    public void skipThisSurveyClicked() {
        // The empty anonymous observer leaves completion and errors to
        // BasePresentationCompletableObserver.
        questionsInteractor.markSurveyAsRead(survey.getId(), new BasePresentationCompletableObserver(this) {
        });
    }

    /**
     * Every emission recomputes visibility from the latest read-survey ids.
     */
    private void initSkipSurveyButton() {
        unreadMessagesInteractor.subscribeOnUnreadMessages(false, new BasePresentationObserver<UnreadMessagesModel>() {
            @Override
            public void onNext(UnreadMessagesModel unreadMessagesModel) {
                // For example, if the read ids are [5, 7] and the survey id is 5, the contains
                // check is true and the button is hidden. With id 9 it would be shown.
                getView().showSkipButton(!unreadMessagesModel.getReadSurveyIds().contains(survey.getId()));
            }
        });
    }
}
