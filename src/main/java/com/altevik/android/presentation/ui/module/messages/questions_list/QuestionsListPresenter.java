/*
 * Loads surveys through QuestionsInteractor, maps them to view models, and tells the view what to
 * show: the loading wheel, question pages, the empty view or an error. On attach it chooses in
 * order of priority. First comes a single info page when the user has a phone and isUserWithoutFio
 * or isUserWithoutBirthDate holds. Next comes the list kept from before, and last a fresh load. A
 * survey requested before any list exists is held as a pending target and applied when a load
 * succeeds. When the page count reaches zero, the info-page case triggers a reload; otherwise the
 * empty view appears.
 */
package com.altevik.android.presentation.ui.module.messages.questions_list;

import android.os.Bundle;

import com.altevik.android.data.exception.ApiException;
import com.altevik.android.domain.interactor.QuestionsInteractor;
import com.altevik.android.domain.interactor.UnreadMessagesInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.model.SurveyModel;
import com.altevik.android.presentation.observer.BasePresentationSingleObserver;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;
import com.altevik.android.presentation.view_model.SurveyViewModel;
import com.altevik.android.presentation.view_model.mapper.SurveyViewModelMapper;

import java.util.ArrayList;
import java.util.List;

public class QuestionsListPresenter extends BasePresenterImpl<QuestionsListContract.View>
        implements QuestionsListContract.Presenter {

    private final QuestionsInteractor questionsInteractor;
    private final SurveyViewModelMapper surveyMapper;
    /**
     * Null until a load succeeds or state is restored. In onPostAttach, null means load, while an
     * empty list means show the empty view.
     */
    private ArrayList<SurveyViewModel> surveys;
    /**
     * True while the single info page stands in for real surveys.
     */
    private boolean showFirstSurvey;
    /**
     * Pending target for setCurrentQuestion. It is cleared after each successful load, whether it
     * was used or not.
     */
    private String surveyIdToShow;
    private String surveyVersionToShow;

    public QuestionsListPresenter(UserInteractor userInteractor,
                                  QuestionsInteractor questionsInteractor,
                                  UnreadMessagesInteractor unreadMessagesInteractor,
                                  SurveyViewModelMapper surveyViewModelMapper) {
        super(userInteractor);
        this.questionsInteractor = questionsInteractor;
        this.surveyMapper = surveyViewModelMapper;
    }

    private void loadSurveys() {
        getView().setLoading(true);
        getView().showQuestions(false, false);
        questionsInteractor.loadSurveys(new BasePresentationSingleObserver<List<SurveyModel>>(this) {

            @Override
            public void onApiError(ApiException throwable) {
                getView().showError(true, false);
            }

            @Override
            public void onError(Throwable throwable) {
                // Hides the wheel on any failure before the base observer handles the error.
                getView().setLoading(false);
                super.onError(throwable);
            }

            @Override
            public void onNetworkConnectionError(Throwable throwable) {
                getView().showError(true, true);
            }

            @Override
            public void onSuccess(List<SurveyModel> surveys) {
                getView().setLoading(false);
                QuestionsListPresenter.this.surveys = (ArrayList<SurveyViewModel>) surveyMapper.transformFrom(surveys);
                if (QuestionsListPresenter.this.surveys.isEmpty()) {
                    getView().showEmptyView(true, true);
                } else {
                    getView().setQuestions(QuestionsListPresenter.this.surveys);
                    getView().showQuestions(true, true);
                    if (surveyIdToShow != null) {
                        getView().setCurrentQuestion(surveyIdToShow, surveyVersionToShow);
                    }
                }
                // Clears the target even when the list came back empty, so a later load will not
                // jump to it.
                surveyIdToShow = surveyVersionToShow = null;
            }
        });
    }

    @Override
    public boolean obtainTransaction(Bundle intentExtras) {
        if (intentExtras != null) {
            surveyIdToShow = intentExtras.getString("survey", null);
            surveyVersionToShow = intentExtras.getString("survey_version", null);
        }
        return true;
    }

    @Override
    public void onDetach() {
        // Disposes the interactor before the base class detaches.
        questionsInteractor.dispose();
        super.onDetach();
    }

    @Override
    public void onPostAttach() {
        super.onPostAttach();
        showFirstSurvey = userInteractor.isUserWithPhone() &&
                (userInteractor.isUserWithoutFio() || userInteractor.isUserWithoutBirthDate());

        // show the survey for filling in the user's info first
        if (showFirstSurvey) {
            ArrayList<SurveyViewModel> surveys = new ArrayList<>();
            surveys.add(new SurveyViewModel("FillUserInfo", "", "", null, null, null, null, null, "FillUserInfo", null));
            getView().setQuestions(surveys);
        } else if (surveys != null) {
            if (surveys.isEmpty()) {
                getView().showEmptyView(true, false);
            } else {
                getView().setQuestions(surveys);
            }
        } else {
            loadSurveys();
        }
    }

    @Override
    public void questionCountChanged(int questionsCount) {
        // Keeps the activity's question indicator in step with the current page count.
        getView().getActivityContext().setQuestionsIndicator(questionsCount, true);
        if (questionsCount == 0) {
            // When the info page is finished, the flag is cleared and real surveys are loaded.
            if (showFirstSurvey) {
                showFirstSurvey = false;
                refresh();
            } else {
                // show there is no survey to complete
                getView().showEmptyView(true, true);
            }
        }
    }

    @Override
    public void refresh() {
        // Without a network only the error panel is shown. Otherwise the empty view is hidden and
        // loadSurveys starts a new load with the wheel.
        if (isNetworkUnAvailable()) {
            getView().showError(true, true);
        } else {
            getView().showEmptyView(false, false);
            loadSurveys();
        }
    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {
        // Restores the list saved under "survey". The result may be null, which makes onPostAttach
        // load again.
        surveys = savedInstanceState.getParcelableArrayList("survey");
    }

    @Override
    public void saveInstanceState(Bundle outState) {
        outState.putParcelableArrayList("survey", surveys);
    }

    @Override
    public void showSurvey(String surveyId, String surveyVersionId) {
        // Before any list exists the target is stored for loadSurveys to apply. After that, the
        // view jumps to it at once.
        if (surveys == null) {
            surveyIdToShow = surveyId;
            surveyVersionToShow = surveyVersionId;
        } else {
            getView().setCurrentQuestion(surveyId, surveyVersionId);
        }
    }
}
