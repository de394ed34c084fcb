package com.altevik.android.presentation.ui.module.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.altevik.android.R;
import com.altevik.android.presentation.FishkaApp;
import com.altevik.android.presentation.FishkaAppTestRunner;
import com.altevik.android.presentation.SignedInUser;
import com.altevik.android.presentation.dialog.bottom_sheet.logout.LogoutDialog;
import com.altevik.android.presentation.ui.module.new_auth.AuthNewActivity;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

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
 * Log out (job A11): the settings screen's "Exit" asks, "go out" ends the session at the stand-in and opens the sign-in again.
 */
@RunWith(FishkaAppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SessionJobsTest {

    private FishkaApp app;
    private String url;

    @Before
    public void setUp() throws Exception {
        app = (FishkaApp) RuntimeEnvironment.getApplication();
        url = SignedInUser.signIn(app);
        SignedInUser.online(app);
    }

    @After
    public void tearDown() {
        BackendServer.stop(url);
    }

    @Test
    @Config(instrumentedPackages = "sandbox.SessionJobsTest.exitEndsTheSessionAndOpensTheSignIn")
    public void exitEndsTheSessionAndOpensTheSignIn() throws Exception {
        String token = app.getSharedPrefsDataManager().getToken();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.btn_settings_exit).performClick();
        SignedInUser.run(5);
        DialogFragment dialog = (DialogFragment) settings.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LogoutDialog).findFirst().get();
        dialog.requireDialog().findViewById(R.id.btn_confirm_action_accept).performClick();

        SignedInUser.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(AuthNewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("logout_manually", next.getStringExtra("source"));
        Request profile = new Request.Builder().url(url + "profile-service/profile").header("Authorization", "Bearer " + token).build();
        try (Response response = new OkHttpClient().newCall(profile).execute()) {
            assertEquals(401, response.code());
        }
    }

}
