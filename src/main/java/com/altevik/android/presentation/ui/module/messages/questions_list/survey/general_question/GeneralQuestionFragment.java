/*
 * Shows one yes/no survey question with a title, a content text, an optional picture and two
 * loading buttons, and passes each tap to its presenter. newInstance puts the question, survey id
 * and survey version into the arguments under the keys "question", "survey" and "survey_version",
 * which the presenter's obtainTransaction reads back. initUI binds the views, and configureUI then
 * attaches this fragment as the click listener for both buttons. onClick forwards a tap to the
 * presenter, which calls the setters here to fill the screen and to switch a button's loading
 * state while an answer is sent.
 */
package com.altevik.android.presentation.ui.module.messages.questions_list.survey.general_question;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.altevik.android.R;
import com.altevik.android.presentation.ui.module.base.fragment.BaseFragment;
import com.altevik.android.presentation.ui.module.messages.MessagesActivity;
import com.altevik.android.presentation.ui.module.messages.questions_list.survey.SurveyContract;
import com.altevik.android.presentation.ui.widget.LoadingButton;
import com.altevik.android.presentation.view_model.QuestionViewModel;

public class GeneralQuestionFragment extends BaseFragment<GeneralQuestionContract.Presenter, MessagesActivity> implements GeneralQuestionContract.View, View.OnClickListener {

    /**
     * The argument keys must match the ones GeneralQuestionPresenter.obtainTransaction reads, or
     * the presenter reports the arguments as invalid.
     */
    public static GeneralQuestionFragment newInstance(QuestionViewModel question, String surveyId, String surveyVersion) {
        Bundle args = new Bundle();
        args.putParcelable("question", question);
        args.putString("survey", surveyId);
        args.putString("survey_version", surveyVersion);
        GeneralQuestionFragment fragment = new GeneralQuestionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private LoadingButton btnNo;
    private LoadingButton btnYes;
    private ImageView imageView;
    private TextView txtTitle;
    private TextView txtContent;

    /**
     * Depends on initUI having already bound btnNo and btnYes; if they were still null, setting
     * the listeners would throw.
     */
    @Override
    public void configureUI(Bundle savedInstanceState) {
        btnNo.setOnClickListener(this);
        btnYes.setOnClickListener(this);
    }

    @Override
    public SurveyContract.View getParentView() {
        // This cast assumes the fragment is a child of a fragment implementing
        // SurveyContract.View. Any other parent throws ClassCastException, and with no parent this
        // returns null.
        return (SurveyContract.View)getParentFragment();
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_general_question;
    }

    @Override
    public void initUI() {
        imageView = (ImageView) findViewById(R.id.iv_general_question);
        txtTitle = (TextView) findViewById(R.id.txt_general_question_title);
        txtContent = (TextView) findViewById(R.id.txt_general_question_content);
        btnNo = (LoadingButton) findViewById(R.id.btn_general_question_no);
        btnYes = (LoadingButton) findViewById(R.id.btn_general_question_yes);
    }

    /**
     * Buttons are told apart by view id, so a click from any other view is ignored.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_general_question_no) {
            getPresenter().noClicked();
        } else if (v.getId() == R.id.btn_general_question_yes) {
            getPresenter().yesClicked();
        }
    }

    @Override
    public void setContent(String content) {
        txtContent.setText(content);
    }

    /**
     * While No is loading, Yes stops taking clicks, so a second answer cannot start from the other
     * button; passing false restores both.
     */
    @Override
    public void setNoBtnLoading(boolean val) {
        btnYes.setClickable(!val);
        btnNo.setLoading(val);
    }

    /**
     * A null or empty url hides the image. Otherwise the image is shown and loaded, and it is
     * hidden again if the load fails.
     */
    @Override
    public void setPicture(String url) {
        if (TextUtils.isEmpty(url)) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(url)
                    .addListener(new RequestListener<Drawable>() {
                        // Returning false lets Glide go on with its normal failure handling on the
                        // target after the view is hidden.
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, @NonNull Target<Drawable> target, boolean isFirstResource) {
                            if (imageView != null)
                                imageView.setVisibility(View.GONE);
                            return false;
                        }

                        // Returning false leaves Glide to put the loaded drawable into imageView
                        // as usual.
                        @Override
                        public boolean onResourceReady(@NonNull Drawable resource, @NonNull Object model, Target<Drawable> target, @NonNull DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(imageView);
        }
    }

    @Override
    public void setTitle(String title) {
        txtTitle.setText(title);
    }

    /**
     * Mirrors setNoBtnLoading: No stops taking clicks while Yes shows its loading state.
     */
    @Override
    public void setYesBtnLoading(boolean val) {
        btnNo.setClickable(!val);
        btnYes.setLoading(val);
    }
}
