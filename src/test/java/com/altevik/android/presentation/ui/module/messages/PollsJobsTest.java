package com.altevik.android.presentation.ui.module.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;


import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.altevik.android.R;
import com.altevik.android.domain.model.QuestionModel;
import com.altevik.android.presentation.FishkaAppTestRunner;
import com.altevik.android.presentation.SignedInUser;
import com.altevik.android.presentation.ui.module.messages.polls_list.PollsListFragment;
import com.altevik.android.presentation.ui.module.messages.survey.SurveyQuestionsActivity;
import com.altevik.android.presentation.ui.module.messages.survey.fragment.QuestionFragment;
import com.altevik.android.presentation.ui.module.messages.survey.fragment.QuestionViewModel;
import com.altevik.android.presentation.ui.module.messages.survey.fragment.mapper.QuestionAnswerMapper;
import com.altevik.android.presentation.ui.module.messages.survey.fragment.model.Question;
import com.altevik.android.presentation.ui.module.messages.survey.fragment.model.QuestionState;
import com.altevik.android.presentation.ui.module.messages.survey_success.SurveySuccessActivity;
import com.altevik.android.presentation.ui.module.navigation.MainScreen;
import com.altevik.android.presentation.view_model.SurveyViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.android.controller.ActivityController;

/**
 * The polls page of the messages: a listed survey's "take poll" opens its questions, each answer
 * goes to the stand-in, which answers the next question, and the last one leads to the success
 * screen, the survey done.
 */
@RunWith(FishkaAppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h760dp", instrumentedPackages = "com.altevik.android.presentation.ui.module.messages")
public class PollsJobsTest {

    @Rule
    public final SignedInUser.Online user = new SignedInUser.Online();

    @Test
    @Config(instrumentedPackages = "sandbox.PollsJobsTest.aSurveyOfThePollsPageIsAnswered")
    public void aSurveyOfThePollsPageIsAnswered() throws Exception {
        Activity messages = pollsPage().get();
        // The survey's card, listed by the page, hands its "take poll" to the page's listener.
        PollsListFragment polls = null;
        for (Fragment page : ((FragmentActivity) messages).getSupportFragmentManager().getFragments()) {
            if (page instanceof PollsListFragment) polls = (PollsListFragment) page;
        }
        List<SurveyViewModel> listed = polls.viewModel().getSurveysState().getValue();
        assertEquals("Your last visit", listed.get(0).getTitle());
        polls.onSurveyClick(listed.get(0));
        SignedInUser.run(5);
        Intent opened = shadowOf(messages).getNextStartedActivityForResult().intent;
        assertEquals(SurveyQuestionsActivity.class.getName(), opened.getComponent().getClassName());

        // The question screen hands each answer to its view model: a rating, one choice, a text.
        SurveyQuestionsActivity survey = Robolectric.buildActivity(SurveyQuestionsActivity.class, opened).setup().get();
        QuestionViewModel questions = ((QuestionFragment) survey.getSupportFragmentManager().findFragmentById(R.id.container)).viewModel();
        assertTrue(SignedInUser.waitFor(() -> questions.getQuestionState().getValue().getQuestion() instanceof Question.RatingAnswer));
        questions.onRatingAnswer(questions.getQuestionState().getValue().getQuestion(), 5);
        assertTrue(SignedInUser.waitFor(() -> questions.getQuestionState().getValue().getQuestion() instanceof Question.SingleChoiceAnswer));
        Question.SingleChoiceAnswer choice = (Question.SingleChoiceAnswer) questions.getQuestionState().getValue().getQuestion();
        questions.onSingleTextAnswer(choice, choice.getOptions().get(1), null);
        assertTrue(SignedInUser.waitFor(() -> questions.getQuestionState().getValue().getQuestion() instanceof Question.TextInputQuestion));
        questions.onTextAnswer(questions.getQuestionState().getValue().getQuestion(), "More coffee");
        assertTrue(SignedInUser.waitFor(survey::isFinishing));

        Intent success = shadowOf(survey).getNextStartedActivity();
        assertEquals(SurveySuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals(0, MainScreen.get(user.url, "surveys-service/api/v1/surveys").getAsJsonArray().size());
    }

    @Test
    @Config(instrumentedPackages = "sandbox.PollsJobsTest.aTextQuestionKeepsItsIdWhenTheNextIsMapped")
    public void aTextQuestionKeepsItsIdWhenTheNextIsMapped() {
        // Two free-text questions in a row, as the stand-in would answer them one after the other.
        QuestionAnswerMapper mapper = new QuestionAnswerMapper();
        QuestionState first = mapper.mapToView(new QuestionModel("q-1", 0, "Why?", 50, null, null, null, null,
                null, false, false, true, 0, null, null, false));
        mapper.mapToView(new QuestionModel("q-2", 0, "What else?", 75, null, null, null, null,
                null, true, false, false, 0, null, null, false));
        assertEquals("q-1", first.getQuestion().getId());
        assertTrue(first.getQuestion().getMandatory());
    }

    @Test
    @Config(instrumentedPackages = "sandbox.PollsJobsTest.aSurveyOpensFromTheMessagesAfterTheScreenTurns")
    public void aSurveyOpensFromTheMessagesAfterTheScreenTurns() throws Exception {
        ActivityController<MessagesActivity> controller = pollsPage();
        // The screen turns: the activity is made anew over its restored pages.
        MessagesActivity messages = controller.recreate().get();
        SignedInUser.run(30);
        // A survey notification of the list opens its survey from the polls page.
        messages.openQuestion("sv-1", "3");
        SignedInUser.run(5);
        Intent opened = shadowOf(messages).getNextStartedActivityForResult().intent;
        assertEquals(SurveyQuestionsActivity.class.getName(), opened.getComponent().getClassName());
    }

    /** The main screen's bell opens the messages; their second tab is the polls page. */
    private ActivityController<MessagesActivity> pollsPage() throws Exception {
        MainScreen.start(user.app).findViewById(R.id.btn_user_toolbar_notifications).performClick();
        Intent intent = shadowOf(user.app).getNextStartedActivity();
        while (!MessagesActivity.class.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(user.app).getNextStartedActivity();
        }
        ActivityController<MessagesActivity> controller = Robolectric.buildActivity(MessagesActivity.class, intent).setup();
        SignedInUser.run(20);
        ((TabLayout) controller.get().findViewById(R.id.tl_activity_messages)).getTabAt(1).select();
        SignedInUser.run(30);
        return controller;
    }
}
