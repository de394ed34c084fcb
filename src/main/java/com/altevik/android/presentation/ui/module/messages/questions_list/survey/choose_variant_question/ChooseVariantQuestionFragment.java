/*
 * Displays one choice question as a title, a description, a list of answer variants and a done
 * button. The presenter pushes content in through the setters, and user actions flow back to it.
 * Selection changes from the adapter reach variantsChanged, and a tap on done reaches saveAnswer.
 * The view fields stay null until initUI runs, and the adapter stays null until setVariants runs.
 * Because setLoading dereferences the adapter, calling it before setVariants throws a
 * NullPointerException.
 */
package com.altevik.android.presentation.ui.module.messages.questions_list.survey.choose_variant_question;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altevik.android.R;
import com.altevik.android.presentation.ui.adapters.rv.ChooseVariantsAdapter;
import com.altevik.android.presentation.ui.module.base.fragment.BaseFragment;
import com.altevik.android.presentation.ui.module.messages.MessagesActivity;
import com.altevik.android.presentation.ui.module.messages.questions_list.survey.SurveyContract;
import com.altevik.android.presentation.ui.widget.LoadingButton;
import com.altevik.android.presentation.view_model.QuestionViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows one single or multiple choice survey question. Its parent fragment must implement
 * SurveyContract.View.
 */
public class ChooseVariantQuestionFragment extends BaseFragment<ChooseVariantQuestionContract.Presenter, MessagesActivity> implements ChooseVariantQuestionContract.View, View.OnClickListener {
    /**
     * These view references are assigned in initUI and stay null before it.
     */
    private LoadingButton btnDone;
    /**
     * A new adapter is created on every setVariants call, replacing any earlier one.
     */
    private ChooseVariantsAdapter chooseVariantsAdapter;
    private RecyclerView rvVariants;
    private TextView txtDescription;
    private TextView txtTitle;

    /**
     * Passes the adapter's reported selection straight to the presenter, which keeps it as the
     * answer's choices.
     */
    private void onVariantsChanged(List<String> list) {
        getPresenter().variantsChanged(list);
    }

    /**
     * These bundle keys must match the ones the presenter's obtainTransaction reads, and a missing
     * question or empty survey id makes that method return false.
     */
    public static ChooseVariantQuestionFragment newInstance(QuestionViewModel questionViewModel, String surveyId, String surveyVersion) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("question", questionViewModel);
        bundle.putString("survey", surveyId);
        bundle.putString("survey_version", surveyVersion);
        ChooseVariantQuestionFragment chooseVariantQuestionFragment = new ChooseVariantQuestionFragment();
        chooseVariantQuestionFragment.setArguments(bundle);
        return chooseVariantQuestionFragment;
    }

    public int getContentView() {
        return R.layout.fragment_choose_variant_question;
    }

    /**
     * Only wires the done button here, because the variant list gets its adapter later in
     * setVariants.
     */
    public void configureUI(Bundle bundle) {
        this.btnDone.setOnClickListener(this);
    }

    public SurveyContract.View getParentView() {
        // Throws ClassCastException if the parent fragment does not implement SurveyContract.View.
        // Returns null when there is no parent fragment.
        return (SurveyContract.View) getParentFragment();
    }

    public void initUI() {
        this.txtTitle = (TextView) findViewById(R.id.txt_choose_variant_question_title);
        this.txtDescription = (TextView) findViewById(R.id.txt_choose_variant_question_description);
        this.rvVariants = (RecyclerView) findViewById(R.id.rv_choose_variant_question);
        this.btnDone = (LoadingButton) findViewById(R.id.btn_choose_variant_question_done);
    }

    /**
     * This fragment is registered only on btnDone, so any click means save, and the view argument
     * is ignored.
     */
    public void onClick(View view) {
        getPresenter().saveAnswer();
    }

    /**
     * Blocks variant taps while saving so the selection cannot change under a pending request.
     */
    public void setLoading(boolean loading) {
        this.btnDone.setLoading(loading);
        this.chooseVariantsAdapter.setClickEnabled(!loading);
    }

    /**
     * A null or empty title hides the view instead of leaving blank space, and the text is still
     * set either way.
     */
    public void setTitle(String title) {
        this.txtTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        this.txtTitle.setText(title);
    }

    public void setDescription(String description) {
        this.txtDescription.setVisibility(TextUtils.isEmpty(description) ? View.GONE : View.VISIBLE);
        this.txtDescription.setText(description);
    }

    /**
     * The Kotlin Function1 callback must return a value, so it returns Unit.INSTANCE, and its
     * argument is cast unchecked to List<String>.
     */
    public void setVariants(List<QuestionViewModel.AnswerVariant> answerVariants, boolean multipleChoice) {
        this.chooseVariantsAdapter = new ChooseVariantsAdapter(multipleChoice, new Function1() {
            @Override
            public final Object invoke(Object variants) {
                onVariantsChanged((List<String>) variants);
                return Unit.INSTANCE;
            }
        });
        this.chooseVariantsAdapter.bindToRecyclerView(this.rvVariants);
        this.chooseVariantsAdapter.setNewData(answerVariants);
    }

    /**
     * The presenter decides this state, and a mandatory question starts disabled until a selection
     * is made.
     */
    public void setNextButtonEnabled(boolean enabled) {
        this.btnDone.setEnabled(enabled);
    }

    public void setNextButtonText(String text) {
        this.btnDone.setText(text);
    }
}
