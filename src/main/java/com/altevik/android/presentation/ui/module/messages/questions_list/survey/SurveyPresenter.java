/*
 * Reads the survey from the fragment arguments and hands it to the view. On attach it shows the
 * welcome question, unless restoreInstanceState has flagged a restore, in which case the view
 * keeps the screen it recovered itself. The flag has an effect only if it is set before
 * onPostAttach.
 */
package com.altevik.android.presentation.ui.module.messages.questions_list.survey;

import android.os.Bundle;

import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;
import com.altevik.android.presentation.view_model.SurveyViewModel;

public class SurveyPresenter extends BasePresenterImpl<SurveyContract.View> implements SurveyContract.Presenter{

    private SurveyViewModel survey;
    private boolean restoreState;

    public SurveyPresenter(UserInteractor userInteractor) {
        super(userInteractor);
    }

    @Override
    public boolean obtainTransaction(Bundle arguments) {
        // The view receives the survey even when it is null, but only a non-null survey reports
        // success.
        if(arguments != null) {
            survey = arguments.getParcelable("survey");
            getView().setSurvey(survey);
            if(survey != null)
                return true;
        }
        return false;
    }

    @Override
    public void onPostAttach() {
        super.onPostAttach();
        if(!restoreState)
            getView().setWelcomeQuestion();
    }

    @Override
    public void restoreInstanceState(Bundle savedInstance) {
        restoreState = true;
    }
}
