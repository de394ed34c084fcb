package com.altevik.android.presentation.ui.module.faq;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altevik.android.R;
import com.altevik.android.presentation.FishkaAppTestRunner;
import com.altevik.android.presentation.SignedInUser;
import com.altevik.android.presentation.ui.module.faq.answer.FaqAnswerActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * The FAQ, as the support and settings screens open it: the stand-in's themes, a theme's
 * sub-themes, their questions, and a question's answer.
 */
// Each test in a sandbox of its own, as a process of its own (the started app leaves the SDK's singletons
// and its database behind).
@RunWith(FishkaAppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(instrumentedPackages = "com.altevik.android.presentation.ui.module.faq")
public class FaqJobsTest {

    @Rule
    public final SignedInUser.Online user = new SignedInUser.Online();

    @Test
    @Config(instrumentedPackages = "sandbox.FaqJobsTest.aQuestionOfAThemeOpensItsAnswer")
    public void aQuestionOfAThemeOpensItsAnswer() throws Exception {
        Activity faq = Robolectric.buildActivity(HostFaqActivity.class).setup().get();
        SignedInUser.run(20);
        tap(faq, "Card and points");
        tap(faq, "Points");
        tap(faq, "How long do points last?");
        Intent answer = shadowOf(user.app).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(FaqAnswerActivity.class, answer).setup().get();
        SignedInUser.run(5);
        assertEquals("How long do points last?", ((TextView) screen.findViewById(R.id.txt_activity_faq_answer_title)).getText().toString());
        assertEquals("Points last 12 months after your last purchase.",
                ((TextView) screen.findViewById(R.id.txt_activity_faq_answer_description)).getText().toString().trim());
    }

    @Test
    @Config(instrumentedPackages = "sandbox.FaqJobsTest.aSubThemesQuestionsStayListedWhenTheScreenIsRecreated")
    public void aSubThemesQuestionsStayListedWhenTheScreenIsRecreated() throws Exception {
        ActivityController<HostFaqActivity> controller = Robolectric.buildActivity(HostFaqActivity.class).setup();
        SignedInUser.run(20);
        tap(controller.get(), "Card and points");
        tap(controller.get(), "Points");
        // As a rotation recreates it.
        controller.recreate();
        SignedInUser.run(20);
        tap(controller.get(), "How long do points last?");
        Intent answer = shadowOf(user.app).getNextStartedActivity();
        assertEquals(FaqAnswerActivity.class.getName(), answer.getComponent().getClassName());
    }

    /** Taps the row of the shown list that reads the text. */
    private static void tap(Activity faq, String text) throws Exception {
        RecyclerView list = faq.findViewById(R.id.rv_fragment_faq);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            String name = ((TextView) row.findViewById(R.id.txt_item_faq_name)).getText().toString();
            shown.append(name).append("; ");
            if (name.equals(text)) {
                row.findViewById(R.id.wrp_item_faq).performClick();
                SignedInUser.run(10);
                return;
            }
        }
        throw new AssertionError(text + " is not listed: " + shown);
    }
}
