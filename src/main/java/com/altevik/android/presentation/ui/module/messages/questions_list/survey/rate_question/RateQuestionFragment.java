/*
 * Shows one rating question as five radio buttons plus a done button, and acts as a passive view
 * for the presenter. initUI looks up the views, and configureUI then groups the five buttons into
 * a CustomRadioGroup and listens to the done button, so it reads fields that initUI must already
 * have set. A selection becomes a rating from 1 to 5, or -1 for none, and is passed to
 * rateChanged, while tapping done calls saveAnswer. The presenter in turn drives the texts, the
 * button state and the loading state through the setters here.
 */
package com.altevik.android.presentation.ui.module.messages.questions_list.survey.rate_question;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.altevik.android.R;
import com.altevik.android.presentation.toolbox.helper.CustomRadioGroup;
import com.altevik.android.presentation.ui.module.base.fragment.BaseFragment;
import com.altevik.android.presentation.ui.module.messages.MessagesActivity;
import com.altevik.android.presentation.ui.module.messages.questions_list.survey.SurveyContract;
import com.altevik.android.presentation.ui.widget.LoadingButton;
import com.altevik.android.presentation.view_model.QuestionViewModel;

import java.util.ArrayList;
import java.util.List;

public class RateQuestionFragment extends BaseFragment<RateQuestionContract.Presenter, MessagesActivity>
        implements RateQuestionContract.View, View.OnClickListener,
        CustomRadioGroup.RadioGroupListener<RadioButton> {

    /**
     * The argument keys must match those read by the presenter's obtainTransaction, which rejects
     * the bundle when the question is missing or the survey id is empty; a null survey version is
     * still accepted there.
     */
    public static RateQuestionFragment newInstance(QuestionViewModel question,
                                                   String survey, String surveyVersion) {
        Bundle args = new Bundle();
        args.putParcelable("question", question);
        args.putString("survey", survey);
        args.putString("survey_version", surveyVersion);

        RateQuestionFragment fragment = new RateQuestionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private TextView txtTitle;
    private TextView txtDescription;
    private LoadingButton btnDone;

    private RadioButton rb1, rb2, rb3, rb4, rb5;
    private CustomRadioGroup<RadioButton> radioGroup;
    /**
     * List order defines the rating: the button at index i reports value i + 1, so rb1 gives 1 and
     * rb5 gives 5, and setLoading walks the same list.
     */
    private List<RadioButton> radioButtons;

    @Override
    public void configureUI(Bundle savedInstanceState) {
        btnDone.setOnClickListener(this);

        radioButtons = new ArrayList<>(5);
        radioButtons.add(rb1);
        radioButtons.add(rb2);
        radioButtons.add(rb3);
        radioButtons.add(rb4);
        radioButtons.add(rb5);

        radioGroup = CustomRadioGroup.with(radioButtons)
                .setRadioGroupListener(this)
                .build();
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_rate_question;
    }

    @Override
    public SurveyContract.View getParentView() {
        // A parent fragment that is not a SurveyContract.View throws ClassCastException; with no
        // parent this returns null.
        return (SurveyContract.View) getParentFragment();
    }

    @Override
    public void initUI() {
        txtTitle = findViewById(R.id.txt_rate_question_title);
        txtDescription = findViewById(R.id.txt_rate_question_content);
        btnDone = findViewById(R.id.btn_rate_question_done);

        rb1 = findViewById(R.id.rb_rate_question_1);
        rb2 = findViewById(R.id.rb_rate_question_2);
        rb3 = findViewById(R.id.rb_rate_question_3);
        rb4 = findViewById(R.id.rb_rate_question_4);
        rb5 = findViewById(R.id.rb_rate_question_5);
    }

    @Override
    public void onClick(View v) {
        getPresenter().saveAnswer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the group that configureUI built, after the base class has run its own destroy
        // step.
        radioGroup.release();
    }

    @Override
    public boolean onPerformRadioButtonClick(RadioButton rb) {
        return false;
    }

    @Override
    public void setContent(String text) {
        // Null or empty text hides the description entirely instead of leaving a blank view, and
        // the same rule applies to the title.
        txtDescription.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        txtDescription.setText(text);
    }

    @Override
    public void setLoading(boolean loading) {
        // While loading, the rating buttons stop taking clicks, so the rate cannot change while an
        // answer is being sent.
        for (RadioButton radioButton : radioButtons) {
            radioButton.setClickable(!loading);
        }
        btnDone.setLoading(loading);
    }

    @Override
    public void setNextButtonEnabled(boolean enabled) {
        btnDone.setEnabled(enabled);
    }

    @Override
    public void setNextButtonText(String text) {
        btnDone.setText(text);
    }

    @Override
    public void setTitle(String text) {
        txtTitle.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        txtTitle.setText(text);
    }

    @Override
    public void onRadioButtonClick(RadioButton radioButton, List<RadioButton> changedRbs) {
        // Matches by identity against the ordered list; for example rb3 sits at index 2 and yields
        // rateChanged(3). A null button, or one not in the list, falls through to -1, which the
        // presenter treats as no rating and a possible skip.
        if(radioButton != null) {
            for (int i = 0; i < radioButtons.size(); i++) {
                if(radioButton == radioButtons.get(i)) {
                    getPresenter().rateChanged(i + 1);
                    return;
                }
            }
        }
        getPresenter().rateChanged(-1);
    }
}
