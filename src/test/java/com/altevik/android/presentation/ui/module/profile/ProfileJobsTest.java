package com.altevik.android.presentation.ui.module.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altevik.android.R;
import com.altevik.android.presentation.FishkaApp;
import com.altevik.android.presentation.FishkaAppTestRunner;
import com.altevik.android.presentation.SignedInUser;
import com.altevik.android.presentation.dialog.bottom_sheet.ConfirmActionDialog;
import com.altevik.android.presentation.dialog.bottom_sheet.rate.RateFishkaDialog;
import com.altevik.android.common.util.FormatUtils;
import com.altevik.android.presentation.ui.module.auth.registration.terms_conditions.TermsAndConditionsActivity;
import com.altevik.android.presentation.ui.module.auth.two_factor_auth.trusted_devices.TrustedDevicesActivity;
import com.altevik.android.presentation.ui.module.profile.edit_profile.EditProfileActivity;
import com.altevik.android.presentation.ui.module.profile.user_profile.ProfileActivity;
import com.altevik.android.presentation.ui.module.settings.ConfigureBaseUrlsActivity;
import com.altevik.android.presentation.ui.module.settings.SettingsActivity;
import com.altevik.android.presentation.ui.module.settings.security_settings.SecuritySettingsActivity;
import com.altevik.android.presentation.ui.widget.StarRatingBar;
import com.altevik.android.presentation.ui.widget.input.InputWidget;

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
 * The profile and its settings (jobs O1, O3, O7-O10): the profile hub shows the user and the
 * points, the personal data are saved, this device becomes a trusted one, the terms open, a rating
 * is sent, and the hidden base-URL screen opens from the version.
 */
// Each test in a sandbox of its own, as a process of its own (the started app leaves the SDK's singletons
// and its database behind).
@RunWith(FishkaAppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h760dp", instrumentedPackages = "com.altevik.android.presentation.ui.module.profile")
public class ProfileJobsTest {

    private FishkaApp app;
    private String url;
    private Activity profile;

    @Before
    public void setUp() throws Exception {
        app = (FishkaApp) RuntimeEnvironment.getApplication();
        url = SignedInUser.signIn(app);
        SignedInUser.online(app);
        profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        SignedInUser.run(20);
    }

    @After
    public void tearDown() {
        BackendServer.stop(url);
    }

    @Test
    @Config(instrumentedPackages = "sandbox.ProfileJobsTest.theProfileShowsTheUserAndThePoints")
    public void theProfileShowsTheUserAndThePoints() {
        assertEquals("Oksana Koval", text(profile, R.id.txt_profile_user_name));
        assertEquals(FormatUtils.formatFloorValue(1250.5f, false, true), text(profile, R.id.txt_profile_points_available));
        assertEquals(FormatUtils.formatFloorValue(15f, false, true), text(profile, R.id.txt_profile_points_in_the_road));
    }

    @Test
    @Config(instrumentedPackages = "sandbox.ProfileJobsTest.thePersonalDataAreSaved")
    public void thePersonalDataAreSaved() throws Exception {
        AppCompatActivity edit = (AppCompatActivity) open(settings(), R.id.btn_settings_edit_personal_data, EditProfileActivity.class);
        ((InputWidget) edit.findViewById(R.id.iw_edit_profile_email)).setText("oksana.koval@mail.example");
        SignedInUser.run(5);
        edit.findViewById(R.id.btn_edit_profile_save).performClick();
        SignedInUser.run(20);
        assertEquals(app.getString(R.string.title_email_change), dialogTitle(edit));
    }

    @Test
    @Config(instrumentedPackages = "sandbox.ProfileJobsTest.thisDeviceBecomesTrusted")
    public void thisDeviceBecomesTrusted() throws Exception {
        AppCompatActivity security = (AppCompatActivity) open(profile, R.id.btn_profile_security_settings, SecuritySettingsActivity.class);
        AppCompatActivity trusted = (AppCompatActivity) open(security, R.id.btn_trusted_devices, TrustedDevicesActivity.class);
        RecyclerView devices = trusted.findViewById(R.id.rv_trusted_devices);
        int trustedBefore = devices.getAdapter().getItemCount();

        trusted.findViewById(R.id.btn_add_trusted_device).performClick();
        SignedInUser.run(5);
        dialog(trusted).getView().findViewById(R.id.btn_confirm_action_accept).performClick();
        SignedInUser.run(30);
        assertEquals(trustedBefore + 1, devices.getAdapter().getItemCount());
    }

    @Test
    @Config(instrumentedPackages = "sandbox.ProfileJobsTest.theTermsOpen")
    public void theTermsOpen() throws Exception {
        Activity terms = open(settings(), R.id.btn_settings_about_fishka_program, TermsAndConditionsActivity.class);
        assertEquals("https://loyalty-app.example/rules",
                shadowOf((WebView) terms.findViewById(R.id.wv_terms_and_conditions)).getLastLoadedUrl());
    }

    @Test
    @Config(instrumentedPackages = "sandbox.ProfileJobsTest.aTopRatingIsSentAndLeadsToTheStore")
    public void aTopRatingIsSentAndLeadsToTheStore() throws Exception {
        AppCompatActivity settings = (AppCompatActivity) settings();
        settings.findViewById(R.id.btn_settings_leave_review).performClick();
        SignedInUser.run(5);
        Fragment rate = settings.getSupportFragmentManager().findFragmentByTag(RateFishkaDialog.class.getName());
        if (rate == null) rate = last(settings);
        ((StarRatingBar) rate.getView().findViewById(R.id.srb_rate_fishka)).setCount(5, true);
        rate.getView().findViewById(R.id.btn_rate_fishka_accept).performClick();
        SignedInUser.run(20);
        Intent store = shadowOf(app).getNextStartedActivity();
        assertNotNull("the store page is not opened", store);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
    }

    @Test
    @Config(instrumentedPackages = "sandbox.ProfileJobsTest.fiveTapsOnTheVersionOpenTheBaseUrls")
    public void fiveTapsOnTheVersionOpenTheBaseUrls() throws Exception {
        Activity settings = settings();
        for (int i = 0; i < 5; i++) settings.findViewById(R.id.txt_settings_build_version).performClick();
        assertEquals(ConfigureBaseUrlsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    private Activity settings() throws Exception {
        return open(profile, R.id.btn_toolbar_right_first, SettingsActivity.class);
    }

    /** Clicks the view and builds the screen that the click starts. */
    private <T extends Activity> T open(Activity from, int button, Class<T> screen) throws Exception {
        from.findViewById(button).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertNotNull(screen.getSimpleName() + " is not opened", opened);
        assertEquals(screen.getName(), opened.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, opened).setup().get();
        SignedInUser.run(20);
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Fragment last(AppCompatActivity activity) {
        java.util.List<Fragment> shown = activity.getSupportFragmentManager().getFragments();
        assertEquals(false, shown.isEmpty());
        return shown.get(shown.size() - 1);
    }

    private static ConfirmActionDialog dialog(AppCompatActivity activity) {
        ConfirmActionDialog found = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ConfirmActionDialog) found = (ConfirmActionDialog) fragment;
        }
        assertNotNull("no confirmation is shown", found);
        return found;
    }

    private static String dialogTitle(AppCompatActivity activity) {
        return ((TextView) dialog(activity).getView().findViewById(R.id.txt_confirm_action_title)).getText().toString();
    }
}
