package com.altevik.android.presentation.ui.module.profile.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altevik.android.R;
import com.altevik.android.presentation.FishkaApp;
import com.altevik.android.presentation.FishkaAppTestRunner;
import com.altevik.android.presentation.SignedInUser;
import com.altevik.android.presentation.ui.module.faq.HostFaqActivity;
import com.altevik.android.presentation.ui.module.faq.answer.FaqAnswerActivity;
import com.altevik.android.presentation.ui.module.profile.user_profile.ProfileActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import stubs.backend.BackendServer;

/**
 * Support (jobs P1, P2): the profile's support screen calls the hotline and leads to the FAQ, whose
 * themes lead to a question's answer.
 */
// Each test in a sandbox of its own, as a process of its own (the started app leaves the SDK's singletons
// and its database behind).
@RunWith(FishkaAppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h760dp", instrumentedPackages = "com.altevik.android.presentation.ui.module.profile.support")
public class SupportJobsTest {

    private FishkaApp app;
    private String url;
    private Activity support;

    @Before
    public void setUp() throws Exception {
        app = (FishkaApp) RuntimeEnvironment.getApplication();
        url = SignedInUser.signIn(app);
        SignedInUser.online(app);
        Activity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        SignedInUser.run(10);
        profile.findViewById(R.id.btn_toolbar_right_second).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(SupportActivity.class.getName(), opened.getComponent().getClassName());
        support = Robolectric.buildActivity(SupportActivity.class, opened).setup().get();
    }

    @After
    public void tearDown() {
        BackendServer.stop(url);
    }

    @Test
    @Config(instrumentedPackages = "sandbox.SupportJobsTest.theHotlineIsCalled")
    public void theHotlineIsCalled() {
        support.findViewById(R.id.btn_support_call).performClick();
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(app.getString(R.string.uri_support_phone_number), dial.getDataString());
    }

    @Test
    @Config(instrumentedPackages = "sandbox.SupportJobsTest.theFaqLeadsToAnAnswer")
    public void theFaqLeadsToAnAnswer() throws Exception {
        support.findViewById(R.id.btn_send_feedback).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(HostFaqActivity.class.getName(), opened.getComponent().getClassName());
        Activity faq = Robolectric.buildActivity(HostFaqActivity.class, opened).setup().get();
        SignedInUser.run(30);
        for (int level = 0; level < 3; level++) {
            RecyclerView rows = faq.findViewById(R.id.rv_fragment_faq);
            rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1000, 3000);
            assertNotNull("level " + (level + 1) + " shows nothing", rows.getChildAt(0));
            rows.getChildAt(0).findViewById(R.id.wrp_item_faq).performClick();
            SignedInUser.run(10);
        }
        Intent answer = shadowOf(app).getNextStartedActivity();
        assertEquals(FaqAnswerActivity.class.getName(), answer.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(FaqAnswerActivity.class, answer).setup().get();
        SignedInUser.run(10);
        assertEquals("How do I earn points?", ((TextView) page.findViewById(R.id.txt_activity_faq_answer_title)).getText().toString());
    }
}
