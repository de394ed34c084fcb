/*
 * Shows the survey questions as swipeable pages with a dot indicator, and carries out the view
 * calls of its presenter. The same container serves as the empty-state panel and the error panel.
 * The presenter sends lists through setQuestions and picks a page through setCurrentQuestion.
 * removeQuestion takes a page out, with or without an animation, and then reports the new page
 * count back through questionCountChanged. configureUI uses the pager that initUI looks up, so
 * initUI must bind the views before configureUI runs. Keyboard height changes go only to the page
 * on screen.
 */
package com.altevik.android.presentation.ui.module.messages.questions_list;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.altevik.android.R;
import com.altevik.android.presentation.toolbox.util.AnimUtils;
import com.altevik.android.presentation.ui.adapters.pager.QuestionPagerAdapter;
import com.altevik.android.presentation.ui.module.base.fragment.BaseFragment;
import com.altevik.android.presentation.ui.module.messages.MessagesActivity;
import com.altevik.android.presentation.ui.widget.ProgressWheel;
import com.altevik.android.presentation.ui.widget.StateButton;
import com.altevik.android.presentation.ui.widget.view_pager.QuestionsViewPager;
import com.altevik.android.presentation.view_model.SurveyViewModel;

import java.util.List;

import me.relex.circleindicator.CircleIndicator;

import timber.log.Timber;

/**
 * Serves as the View side of the questions-list contract and as the click listener for the refresh
 * button.
 */
public class QuestionsListFragment extends BaseFragment<QuestionsListContract.Presenter, MessagesActivity> implements QuestionsListContract.View, View.OnClickListener {

    private final String TAG = QuestionsListFragment.class.getSimpleName();

    private QuestionsViewPager vpQuestions;
    /**
     * Created in configureUI. Every method that reads it assumes configureUI has already run.
     */
    private QuestionPagerAdapter questionPagerAdapter;
    private CircleIndicator circleIndicator;
    private LinearLayout errorContainer;
    private ImageView ivError;
    private TextView txtError;
    private StateButton btnRefresh;
    private ProgressWheel progressView;

    /**
     * Both ids may be null. They are stored under the "survey" and "survey_version" keys, the same
     * keys the presenter's obtainTransaction reads from a Bundle.
     */
    public static QuestionsListFragment newInstance(@Nullable String surveyId, @Nullable String surveyVersionId) {
        Bundle args = new Bundle();
        args.putString("survey", surveyId);
        args.putString("survey_version", surveyVersionId);
        QuestionsListFragment fragment = new QuestionsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Last step of every removal path. It drops the page and turns swiping back on after
     * removeQuestion may have locked it. It then rebinds the indicator so the dot count matches
     * and reports the new count, so the presenter can react when none are left.
     */
    private void removeQuestionAndNotifyPresenter(String surveyId) {
        questionPagerAdapter.removeQuestion(surveyId);
        vpQuestions.setScrollEnabled(true);
        circleIndicator.setViewPager(vpQuestions);
        // The indicator is shown only while two or more pages remain. With 3 pages before removal,
        // 2 remain and it stays visible; with 2 before, 1 remains and it is hidden.
        circleIndicator.setAlpha(questionPagerAdapter.getCount() > 1 ? 1 : 0);
        vpQuestions.fakeDrag();
        getPresenter().questionCountChanged(questionPagerAdapter.getCount());
    }

    @Override
    public void configureUI(Bundle savedInstanceState) {
        // Page fragments are managed by this fragment's child fragment manager, so they belong to
        // it rather than to the activity.
        questionPagerAdapter = new QuestionPagerAdapter(getChildFragmentManager());
        vpQuestions.setAdapter(questionPagerAdapter);

        // Any change in scroll state, including the start of a drag, closes the soft keyboard so
        // it does not stay open over the next page.
        vpQuestions.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                hideKeyboard();
            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_questions_list;
    }

    @Override
    public void initUI() {
        vpQuestions = findViewById(R.id.cvp_questions_list);
        circleIndicator = findViewById(R.id.ci_questions_list);
        progressView = findViewById(R.id.pw_questions_list);
        errorContainer = findViewById(R.id.question_list_error_container);
        txtError = findViewById(R.id.txt_question_list_error);
        ivError = findViewById(R.id.iv_question_list_error);
        btnRefresh = findViewById(R.id.btn_question_list_refresh);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_question_list_refresh) {
            getPresenter().refresh();
        }
    }

    /**
     * The event goes only to the current page and only while it is resumed. A position the adapter
     * has not registered gives null and is skipped.
     */
    @Override
    public void onKeyboardHeightChanged(int oldHeight, int newHeight) {
        BaseFragment fragment = (BaseFragment) questionPagerAdapter.getRegisteredFragment(vpQuestions.getCurrentItem());
        if (fragment != null && fragment.isResumed()) {
            fragment.onKeyboardHeightChanged(oldHeight, newHeight);
        }
    }

    /**
     * Removes the question's page, animating it out when system animations are enabled
     */
    public void removeQuestion(String surveyId) {
        // An id the adapter does not know gives -1, and the call then does nothing.
        int questionFragmentPosition = questionPagerAdapter.getFragmentPosition(surveyId);
        if(questionFragmentPosition == -1) {
            return;
        }
        BaseFragment fragment = (BaseFragment) questionPagerAdapter.getRegisteredFragment(questionFragmentPosition);
        // With fewer than three pages at most one will be left, so the indicator starts fading now
        // instead of vanishing when the count is updated.
        if (questionPagerAdapter.getCount() < 3) {
            circleIndicator.animate()
                    .alpha(0)
                    .setDuration(getResources().getInteger(R.integer.duration_medium));
        }
        // If no fragment is registered at that position, or system animations are off, the page is
        // removed at once.
        if (fragment != null && AnimUtils.areSystemAnimationsEnabled(getContext())) {
            // Disable ViewPager scrolling during animation
            vpQuestions.setScrollEnabled(false);
            // The pager first moves off the page being removed. From the last page it moves back
            // one; from any other page it moves forward one. For example, with 3 pages, removing
            // position 2 shows position 1, and removing position 1 shows position 2.
            if(questionPagerAdapter.getCount() > 1) {
                if (questionFragmentPosition == questionPagerAdapter.getCount() - 1) {
                    vpQuestions.setCurrentItem(questionFragmentPosition - 1);
                } else {
                    vpQuestions.setCurrentItem(questionFragmentPosition + 1);
                }
            }
            // A first or last page fades its root view and is removed when the fade ends. A middle
            // page is removed after a fixed 200 ms delay while the pager scrolls to its neighbour.
            if(questionFragmentPosition == 0 || questionFragmentPosition == (questionPagerAdapter.getCount() - 1) ) {
                fragment.getRootView()
                        .animate()
                        .alpha(0)
                        .setDuration(getResources().getInteger(R.integer.duration_medium))
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                animation.removeListener(this);
                                removeQuestionAndNotifyPresenter(surveyId);
                            }
                        });
            }else{
                vpQuestions.postDelayed(() -> removeQuestionAndNotifyPresenter(surveyId), 200);
            }
        } else {
            removeQuestionAndNotifyPresenter(surveyId);
        }
    }

    /**
     * Make passed question visible
     */
    @Override
    public void setCurrentQuestion(String surveyId, String surveyVersionId) {
        // The first lookup uses survey id and version id joined into one string; for example "a"
        // and "1" give "a1". If no page has that key, it falls back to the survey id alone. If
        // both lookups fail, the current page stays.
        int questionFragmentPosition = questionPagerAdapter.getFragmentPosition(surveyId + surveyVersionId);
        if(questionFragmentPosition == -1){
            questionFragmentPosition = questionPagerAdapter.getFragmentPositionBySurveyId(surveyId);
        }
        final int id = questionFragmentPosition;
        if (id != -1) {
            // Posting queues the jump behind work already waiting on the pager's message queue,
            // such as a setQuestions call made just before. The jump is made without smooth
            // scrolling.
            vpQuestions.post(() -> {
                vpQuestions.setCurrentItem(id, false);
                vpQuestions.fakeDrag();
            });
        }
    }

    @Override
    public void setLoading(boolean isLoading) {
        progressView.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setQuestions(List<SurveyViewModel> survey) {
        Timber.d("setQuestions questions = [" + (survey == null ? "null" : survey.size()) + "]");
        questionPagerAdapter.setQuestions(survey);
        circleIndicator.setViewPager(vpQuestions);
        circleIndicator.setAlpha(questionPagerAdapter.getCount() > 1 ? 1 : 0);
        Timber.d("setQuestions ["+ circleIndicator.getAlpha() +"]");
        vpQuestions.fakeDrag();
    }

    /**
     * Lets callers lock or unlock swiping. This is the same switch removeQuestion uses during its
     * animation.
     */
    public void setScrollEnabled(boolean isScrollEnabled) {
        vpQuestions.setScrollEnabled(isScrollEnabled);
    }

    /**
     * Fills the shared container with the all-answered text and image and hides the refresh
     * button. When noQuestions is set the panel fades in from transparent; otherwise it appears at
     * full opacity. Hiding changes only visibility.
     */
    @Override
    public void showEmptyView(boolean isVisible, boolean noQuestions) {
        if (isVisible) {
            errorContainer.setVisibility(View.VISIBLE);
            txtError.setText(R.string.title_you_answer_all_question);
            ivError.setImageResource(R.drawable.img_placeholder_poll);
            btnRefresh.setVisibility(View.GONE);
            if(noQuestions) {
                errorContainer.setAlpha(0);
                errorContainer.animate().alpha(1).setDuration(getResources().getInteger(R.integer.duration_medium));
            }else{
                errorContainer.setAlpha(1);
            }
        } else {
            errorContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError(boolean isVisible, boolean isNetworkUnavailable) {
        if (isVisible) {
            // Opacity is reset first because a fade in showEmptyView may have left the shared
            // container transparent.
            errorContainer.setAlpha(1);
            errorContainer.setVisibility(View.VISIBLE);
            txtError.setText(isNetworkUnavailable ? R.string.title_check_internet_connection :
                    R.string.text_unidentified_server_error);
            ivError.setImageResource(R.drawable.img_lost_server_connection);
            btnRefresh.setVisibility(View.VISIBLE);
            // The refresh button is wired here, so onClick only fires after an error has been
            // shown.
            btnRefresh.setOnClickListener(this);
        } else {
            errorContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Shows or hides the pager, fading over the medium duration when withAnimation is set. The
     * indicator follows the pager but stays hidden with fewer than two pages.
     */
    @Override
    public void showQuestions(boolean isQuestionsAreVisible, boolean withAnimation) {
        if (withAnimation) {
            vpQuestions.animate()
                    .alpha(isQuestionsAreVisible ? 1 : 0)
                    .setDuration(getResources().getInteger(R.integer.duration_medium));
            circleIndicator.animate()
                    .alpha(isQuestionsAreVisible && questionPagerAdapter.getCount() >= 2 ? 1 : 0)
                    .setDuration(getResources().getInteger(R.integer.duration_medium));
        } else {
            vpQuestions.setAlpha(isQuestionsAreVisible ? 1 : 0);
            circleIndicator.setAlpha(isQuestionsAreVisible && questionPagerAdapter.getCount() >= 2 ? 1 : 0);
        }
    }

}
