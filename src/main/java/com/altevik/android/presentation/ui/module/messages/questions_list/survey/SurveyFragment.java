/*
 * Shows one survey inside the questions list, one question at a time, in a child container,
 * picking the question screen by the question's type. The presenter passes the survey in through
 * setSurvey and, unless state is being restored, asks for the welcome question, which goes through
 * setCurrentQuestion like any other question. Question screens later call back through this view
 * to change the question, lock or unlock the list's scrolling, or remove the survey. The current
 * question id is also the tag of the child fragment, so after recreation configureUI finds the
 * shown screen again from the id saved in onSaveInstanceState. Keyboard height changes are
 * forwarded to the shown screen.
 */
package com.altevik.android.presentation.ui.module.messages.questions_list.survey;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.altevik.android.R;
import com.altevik.android.presentation.ui.adapters.pager.QuestionPagerAdapter;
import com.altevik.android.presentation.ui.module.base.fragment.BaseFragment;
import com.altevik.android.presentation.ui.module.messages.MessagesActivity;
import com.altevik.android.presentation.ui.module.messages.questions_list.QuestionsListFragment;
import com.altevik.android.presentation.ui.module.messages.questions_list.survey.choose_photo_question.ChoosePhotoQuestionFragment;
import com.altevik.android.presentation.ui.module.messages.questions_list.survey.choose_variant_question.ChooseVariantQuestionFragment;
import com.altevik.android.presentation.ui.module.messages.questions_list.survey.general_question.GeneralQuestionFragment;
import com.altevik.android.presentation.ui.module.messages.questions_list.survey.input_answer.AnswerInputQuestionFragment;
import com.altevik.android.presentation.ui.module.messages.questions_list.survey.rate_question.RateQuestionFragment;
import com.altevik.android.presentation.ui.module.messages.questions_list.survey.survey_welcome.SurveyWelcomeFragment;
import com.altevik.android.presentation.view_model.QuestionViewModel;
import com.altevik.android.presentation.view_model.SurveyViewModel;

public class SurveyFragment extends BaseFragment<SurveyContract.Presenter, MessagesActivity>
        implements SurveyContract.View, QuestionPagerAdapter.QuestionInterface {

    /**
     * Id of the question now shown, and also the tag its child fragment is committed under; null
     * until the first question is set.
     */
    private String currentQuestionId;

    /**
     * Set by the presenter from the fragment arguments; the welcome question reads it, and each
     * question screen gets its id and version.
     */
    private SurveyViewModel survey;

    private FragmentManager fragmentManager;

    /**
     * Screen that receives keyboard height changes; null until a question with a known type has
     * been shown or restored.
     */
    private BaseFragment currentFragment;

    /**
     * The "survey" key is the one SurveyPresenter.obtainTransaction reads back.
     */
    public static SurveyFragment newInstance(SurveyViewModel survey){
        SurveyFragment fragment = new SurveyFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("survey", survey);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_survey;
    }

    @Override
    public void configureUI(Bundle savedInstanceState) {
        // The child manager restores its own fragments after recreation, so looking up the saved
        // id as a tag picks up the existing screen without a new transaction.
        fragmentManager = getChildFragmentManager();
        if(savedInstanceState != null){
            currentQuestionId = savedInstanceState.getString("selected_item");
            if(currentQuestionId != null)
                currentFragment = (BaseFragment)fragmentManager.findFragmentByTag(currentQuestionId);
        }
    }

    @Override
    public void initUI() {

    }

    @Override
    public String getUniqueQuestionId() {
        // Null until setSurvey has run; the parent list uses this id to know which entry to drop.
        return survey != null ? survey.getUniqueId() : null;
    }

    @Override
    public boolean isShown() {
        // Shown only when a parent exists and is not hidden; question presenters use this to
        // decide whether to surface errors.
        return getParentFragment() != null && !getParentFragment().isHidden();
    }

    @Override
    public void onKeyboardHeightChanged(int height, int oldHeight) {
        if (currentFragment != null) {
            currentFragment.onKeyboardHeightChanged(height, oldHeight);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Same key that configureUI reads back on recreation.
        outState.putString("selected_item", currentQuestionId);
    }

    @Override
    public void removeQuestion() {
        // Assumes the parent is the questions list; with no parent the call does nothing.
        QuestionsListFragment questionsListFragment = (QuestionsListFragment)getParentFragment();
        if(questionsListFragment != null)
            questionsListFragment.removeQuestion(getUniqueQuestionId());
    }

    @Override
    public void setCurrentQuestion(QuestionViewModel question, boolean swipe) {
        // A repeated id is ignored, so setting the same question twice neither rebuilds nor
        // re-animates it. For a new id, an existing child with that tag is reused; otherwise one
        // is built by type, where types 1 and 2 share the variant screen and a type with no case
        // leaves currentFragment null so nothing is committed.
        if(!question.getId().equals(currentQuestionId)) {
            currentQuestionId = question.getId();
            currentFragment = (BaseFragment) fragmentManager.findFragmentByTag(currentQuestionId);
            if (currentFragment == null) {
                switch (question.getType()) {
                    // -1 is the local welcome question built in setWelcomeQuestion()
                    case -1:
                        currentFragment = SurveyWelcomeFragment.newInstance(survey);
                        break;
                    case 0:
                        currentFragment = AnswerInputQuestionFragment.newInstance(question, survey.getId(), survey.getSurveyVersion());
                        break;
                    case 1:
                    case 2:
                        currentFragment = ChooseVariantQuestionFragment.newInstance(question, survey.getId(), survey.getSurveyVersion());
                        break;
                    case 4:
                        currentFragment = GeneralQuestionFragment.newInstance(question, survey.getId(), survey.getSurveyVersion());
                        break;
                    case 5:
                        currentFragment = ChoosePhotoQuestionFragment.newInstance(question, survey.getId(), survey.getSurveyVersion());
                        break;
                    case 6:
                        currentFragment = RateQuestionFragment.newInstance(question, survey.getId(), survey.getSurveyVersion());
                        break;
                }
                // The question id is used as the tag so later lookups and the restore path find
                // this screen. A swipe adds fade animations. commitAllowingStateLoss lets the swap
                // run even when answers arrive after state was saved, at the cost of that change
                // possibly not surviving a restore.
                if (currentFragment != null) {
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    if (swipe)
                        transaction.setCustomAnimations(R.anim.fragment_alpha_enter, R.anim.fragment_alpha_exit);
                    transaction.replace(R.id.survey_container, currentFragment, currentQuestionId)
                            .commitAllowingStateLoss();
                }
            }
        }
    }

    @Override
    public void setScrollEnabled(boolean enabled) {
        QuestionsListFragment questionsListFragment = (QuestionsListFragment)getParentFragment();
        if(questionsListFragment != null)
            questionsListFragment.setScrollEnabled(enabled);
    }

    @Override
    public void setSurvey(SurveyViewModel surveyViewModel) {
        this.survey = surveyViewModel;
    }

    @Override
    public void setWelcomeQuestion() {
        // Builds a local question of type -1 whose id is "WELCOME_QUESTION" plus the survey id, so
        // survey "42" gives "WELCOME_QUESTION42", distinct per survey. Needs setSurvey to have set
        // a non-null survey first.
        QuestionViewModel question = new QuestionViewModel();
        question.setType(-1);
        question.setId("WELCOME_QUESTION" + survey.getId());
        question.setTitle(survey.getTitle());
        question.setDescription(survey.getDescription());
        setCurrentQuestion(question, false);
    }
}
