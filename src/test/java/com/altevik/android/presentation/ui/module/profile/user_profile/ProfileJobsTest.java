package com.altevik.android.presentation.ui.module.profile.user_profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.altevik.android.R;
import com.altevik.android.presentation.FishkaApp;
import com.altevik.android.presentation.FishkaAppTestRunner;
import com.altevik.android.presentation.SignedInUser;
import com.altevik.android.presentation.ui.module.profile.support.SupportActivity;
import com.altevik.android.presentation.ui.module.settings.SettingsActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * The profile hub (jobs O5, P1): its toolbar's settings button opens the settings, its support
 * button the support screen.
 */
// Each test in a sandbox of its own, as a process of its own (the started app leaves the SDK's singletons
// and its database behind).
@RunWith(FishkaAppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(instrumentedPackages = "com.altevik.android.presentation.ui.module.profile.user_profile")
public class ProfileJobsTest {

    @Rule
    public final SignedInUser.Online user = new SignedInUser.Online();

    private FishkaApp app;
    private ProfileActivity profile;

    @Before
    public void setUp() throws Exception {
        app = user.app;
        // As the main tab's user header opens it (MainPresenter: BaseActivity.startActivity).
        profile = Robolectric.buildActivity(ProfileActivity.class, new Intent(app, ProfileActivity.class)).setup().get();
        SignedInUser.run(20);
    }

    @Test
    @Config(instrumentedPackages = "sandbox.ProfileJobsTest.theSettingsButtonOpensTheSettings")
    public void theSettingsButtonOpensTheSettings() {
        profile.findViewById(R.id.toolbar).findViewById(R.id.btn_toolbar_right_first).performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(instrumentedPackages = "sandbox.ProfileJobsTest.theSupportButtonOpensTheSupport")
    public void theSupportButtonOpensTheSupport() {
        profile.findViewById(R.id.toolbar).findViewById(R.id.btn_toolbar_right_second).performClick();
        assertEquals(SupportActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
