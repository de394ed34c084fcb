/*
 * Shows a question answered by picking photos: title, description, a three-column grid of photo
 * variants, and a done button. The presenter fills the view on attach. Selection changes go from
 * the adapter callback to presenter.variantChanged, and the button calls saveAnswer. getParentView
 * exposes the hosting survey so the presenter can lock scrolling and move to the next question.
 */
package com.altevik.android.presentation.ui.module.messages.questions_list.survey.choose_photo_question;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altevik.android.R;
import com.altevik.android.presentation.ui.adapters.rv.ChoosePhotoAdapter;
import com.altevik.android.presentation.ui.module.base.fragment.BaseFragment;
import com.altevik.android.presentation.ui.module.messages.MessagesActivity;
import com.altevik.android.presentation.ui.module.messages.questions_list.survey.SurveyContract;
import com.altevik.android.presentation.ui.widget.LoadingButton;
import com.altevik.android.presentation.ui.widget.decoration.ItemDecorationAlbumColumns;
import com.altevik.android.presentation.view_model.QuestionViewModel;

import java.util.List;

import kotlin.Unit;

public class ChoosePhotoQuestionFragment extends BaseFragment<ChoosePhotoQuestionContract.Presenter, MessagesActivity>
        implements ChoosePhotoQuestionContract.View, View.OnClickListener {

    private TextView txtTitle;
    private TextView txtDescription;

    private RecyclerView rvPhotos;

    private LoadingButton btnDone;

    private ChoosePhotoAdapter choosePhotoAdapter;

    /**
     * The keys "question", "survey" and "survey_version" are the ones the presenter reads; it
     * rejects a missing question or an empty survey id.
     */
    public static ChoosePhotoQuestionFragment newInstance(QuestionViewModel question, String surveyId, String surveyVersion){
        final ChoosePhotoQuestionFragment fragment = new ChoosePhotoQuestionFragment();
        final Bundle args = new Bundle();
        args.putParcelable("question", question);
        args.putString("survey", surveyId);
        args.putString("survey_version", surveyVersion);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_choose_photo_question;
    }

    @Override
    public void configureUI(Bundle savedInstanceState) {
        // Uses btnDone and rvPhotos, so initUI must already have assigned them. The decoration
        // spaces the grid by the 12dp offset across 3 columns.
        btnDone.setOnClickListener(this);
        rvPhotos.addItemDecoration(new ItemDecorationAlbumColumns(
                getResources().getDimensionPixelOffset(R.dimen.offset_12dp), 3));
    }

    @Override
    public SurveyContract.View getParentView() {
        // Returns null when there is no parent. A parent that is not a SurveyContract.View fails
        // the cast.
        return (SurveyContract.View) getParentFragment();
    }

    @Override
    public void initUI() {
        txtTitle = (TextView) findViewById(R.id.txt_choose_photo_question_title);
        txtDescription = (TextView) findViewById(R.id.txt_choose_photo_general_question_content);
        rvPhotos = (RecyclerView) findViewById(R.id.rv_choose_photo_question);
        btnDone = (LoadingButton) findViewById(R.id.btn_choose_photo_question_done);
    }

    @Override
    public void onClick(View v) {
        getPresenter().saveAnswer();
    }

    @Override
    public void setDescription(String description) {
        // A null or empty text hides the view, so no blank gap is left.
        txtDescription.setVisibility(TextUtils.isEmpty(description) ? View.GONE : View.VISIBLE);
        txtDescription.setText(description);
    }

    @Override
    public void setLoading(boolean loading) {
        // Turning off adapter clicks while loading keeps the selection from changing during a
        // send. This needs setVariants to have created the adapter.
        choosePhotoAdapter.setClickEnabled(!loading);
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
    public void setTitle(String title) {
        txtTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        txtTitle.setText(title);
    }

    @Override
    public void setVariants(List<QuestionViewModel.AnswerVariant> variants, boolean clickEnabled) {
        // Each call builds a fresh adapter bound to the grid, replacing any earlier one;
        // clickEnabled sets whether picks are accepted from the start. The callback returns
        // Unit.INSTANCE because the adapter takes a Kotlin function returning Unit.
        choosePhotoAdapter = new ChoosePhotoAdapter(clickEnabled, ( list) -> {
            onVariantsChanged(list);
            return Unit.INSTANCE;
        });
        choosePhotoAdapter.bindToRecyclerView(rvPhotos);
        choosePhotoAdapter.setNewData(variants);
    }

    private void onVariantsChanged(List<String> list) {
        getPresenter().variantChanged(list);
    }
}
