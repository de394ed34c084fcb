/*
 * Shows a survey's welcome screen: a title, a description, a start button with a loading state,
 * and a skip button. Both clicks go to the presenter. The presenter then calls back through
 * setContent, setLoading and showSkipButton, and reaches the hosting survey fragment through
 * getParentView.
 */
package com.altevik.android.presentation.ui.module.messages.questions_list.survey.survey_welcome;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.altevik.android.R;
import com.altevik.android.presentation.ui.module.base.fragment.BaseFragment;
import com.altevik.android.presentation.ui.module.messages.MessagesActivity;
import com.altevik.android.presentation.ui.module.messages.questions_list.survey.SurveyContract;
import com.altevik.android.presentation.ui.widget.LoadingButton;
import com.altevik.android.presentation.view_model.SurveyViewModel;

public class SurveyWelcomeFragment extends BaseFragment<SurveyWelcomeContract.Presenter, MessagesActivity>
        implements SurveyWelcomeContract.View, View.OnClickListener {

    private TextView txtTitle;
    private TextView txtDescription;
    private LoadingButton btnNext;
    private View btnSkip;

    /**
     * The survey is stored under the key "survey", the same key
     * SurveyWelcomePresenter.obtainTransaction reads. If one key is renamed without the other,
     * that lookup finds nothing and returns false.
     */
    public static SurveyWelcomeFragment newInstance(SurveyViewModel survey) {
        Bundle args = new Bundle();
        args.putParcelable("survey", survey);

        SurveyWelcomeFragment fragment = new SurveyWelcomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_survey_welcome;
    }

    /**
     * Fills the view fields that configureUI and the view methods use. If configureUI ran first,
     * btnNext and btnSkip would still be null there.
     */
    @Override
    public void initUI() {
        txtTitle = findViewById(R.id.txt_survey_welcome_title);
        txtDescription = findViewById(R.id.txt_survey_welcome_description);
        btnNext = findViewById(R.id.btn_survey_welcome_next);
        btnSkip = findViewById(R.id.btn_survey_skip);
    }

    /**
     * Relies on initUI having already found both buttons.
     */
    @Override
    public void configureUI(Bundle savedInstanceState) {
        btnNext.setOnClickListener(this);
        btnSkip.setOnClickListener(this);
    }

    /**
     * One listener serves both buttons, so the view id picks the presenter call. Clicks from any
     * other view are ignored.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_survey_welcome_next) {
            getPresenter().startClicked();
        } else if (v.getId() == R.id.btn_survey_skip) {
            getPresenter().skipThisSurveyClicked();
        }
    }

    @Override
    public void setLoading(boolean isLoading) {
        btnNext.setLoading(isLoading);
    }

    @Override
    public void setContent(String title, String description) {
        txtTitle.setText(title);
        txtDescription.setText(description);
    }

    @Override
    public SurveyContract.View getParentView() {
        // The parent fragment is cast, so this fragment must be hosted by a fragment that
        // implements SurveyContract.View. Any other parent throws ClassCastException.
        return (SurveyContract.View) getParentFragment();
    }

    /**
     * GONE, unlike INVISIBLE, also removes the button from the layout, so a hidden skip button
     * takes no space.
     */
    @Override
    public void showSkipButton(boolean show) {
        if(show)
            btnSkip.setVisibility(View.VISIBLE);
        else
            btnSkip.setVisibility(View.GONE);
    }
}
