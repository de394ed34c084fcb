package com.altevik.android.presentation.ui.module.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;

import com.altevik.android.R;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.presentation.ui.module.auth.splash.SplashActivity;
import com.altevik.android.presentation.FishkaAppTestRunner;
import com.altevik.android.presentation.SignedInUser;
import com.altevik.android.presentation.dialog.bottom_sheet.rate.RateFishkaDialog;
import com.altevik.android.presentation.ui.module.navigation.MainScreen;
import com.altevik.android.presentation.ui.module.profile.edit_profile.EditProfileActivity;
import com.altevik.android.presentation.ui.module.settings.file_log.FileLogActivity;
import com.altevik.android.presentation.ui.module.settings.security_settings.SecuritySettingsActivity;
import com.altevik.android.presentation.ui.widget.input.InputWidget;
import com.altevik.android.presentation.ui.widget.StarRatingBar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;

import stubs.backend.BackendServer;

/**
 * The settings of a signed-in user: the personal data edited and saved at the
 * stand-in, biometric sign-in turned on (the device's token registered at the stand-in) and off, a
 * review with its stars and comment sent to the stand-in; hidden: five taps on the build version
 * open the base URLs, whose save restarts the app at the splash, five on the review's title the log files.
 */
// Each test in a sandbox of its own, as a process of its own (the started app leaves the SDK's singletons
// and its database behind).
@RunWith(FishkaAppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h760dp", instrumentedPackages = "com.altevik.android.presentation.ui.module.settings")
public class SettingsJobsTest {

    @Rule
    public final SignedInUser.Online user = new SignedInUser.Online();

    /** The settings, as the profile's settings button opens them. */
    private SettingsActivity settings() throws Exception {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                new Intent(user.app, SettingsActivity.class)).setup().get();
        SignedInUser.run(10);
        return settings;
    }

    @Test
    @Config(instrumentedPackages = "sandbox.SettingsJobsTest.personalDataEditedAreSaved")
    public void personalDataEditedAreSaved() throws Exception {
        settings().findViewById(R.id.btn_settings_edit_personal_data).performClick();
        Intent edit = shadowOf(user.app).getNextStartedActivity();
        assertEquals(EditProfileActivity.class.getName(), edit.getComponent().getClassName());

        EditProfileActivity screen = Robolectric.buildActivity(EditProfileActivity.class, edit).setup().get();
        InputWidget firstName = screen.findViewById(R.id.iw_edit_profile_first_name);
        assertTrue(SignedInUser.waitFor(() -> "Oksana".equals(firstName.getText())));
        // A dot before "ru" inside the name makes no .ru address.
        ((InputWidget) screen.findViewById(R.id.iw_edit_profile_email)).setText("olena.rudenko@mail.example");
        firstName.setText("Olena");
        SignedInUser.run(5);
        assertTrue(screen.findViewById(R.id.btn_edit_profile_save).isEnabled());
        screen.findViewById(R.id.btn_edit_profile_save).performClick();
        SignedInUser.waitFor(() -> !screen.findViewById(R.id.btn_edit_profile_save).isEnabled());
        SignedInUser.run(10);

        JsonObject profile = MainScreen.get(user.url, "profile-service/profile").getAsJsonObject();
        assertEquals("Olena", profile.get("name").getAsString());
        assertEquals("olena.rudenko@mail.example", profile.get("email").getAsString());
    }

    @Test
    @Config(instrumentedPackages = "sandbox.SettingsJobsTest.aReviewReachesTheStandIn")
    public void aReviewReachesTheStandIn() throws Exception {
        RateFishkaDialog dialog = review(settings());
        ((StarRatingBar) dialog.getDialog().findViewById(R.id.srb_rate_fishka)).setCount(2, true);
        ((InputWidget) dialog.getDialog().findViewById(R.id.iw_rate_fishka_comment)).setText("Slow queue");
        dialog.getDialog().findViewById(R.id.btn_rate_fishka_accept).performClick();
        SignedInUser.waitFor(() -> !dialog.isAdded());

        String sent = BackendServer.state(user.url).get("feedback").toString();
        assertTrue(sent, sent.contains("Slow queue"));
    }

    @Test
    @Config(instrumentedPackages = "sandbox.SettingsJobsTest.biometricSignInTurnedOnAndOff")
    public void biometricSignInTurnedOnAndOff() throws Exception {
        // A device with a strong (class 3) biometric, as in SessionJobsTest.
        ShadowBiometricManager biometrics = Shadow.extract(user.app.getSystemService(BiometricManager.class));
        biometrics.setCanAuthenticate(true);
        biometrics.setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG);
        // As the profile's security row opens it (ProfilePresenter: BaseActivity.startActivity).
        SecuritySettingsActivity screen = Robolectric.buildActivity(SecuritySettingsActivity.class,
                new Intent(user.app, SecuritySettingsActivity.class)).setup().get();
        SignedInUser.run(10);
        CompoundButton toggle = screen.findViewById(R.id.switch_security_enter_by_biometry);
        assertFalse(toggle.isChecked());

        screen.findViewById(R.id.ll_switch_security_enter_by_biometry).performClick();
        SignedInUser.waitFor(() -> user.app.getSharedPrefsDataManager().getSecureBiometricToken() != null);
        String device = ((TrustedDeviceUtil) SignedInUser.provided(user.app, "trustedDeviceUtilProvider")).getDeviceId();
        assertNotNull(user.app.getSharedPrefsDataManager().getSecureBiometricToken());
        String registered = BackendServer.state(user.url).getAsJsonArray("users").get(0).getAsJsonObject().get("biometric").toString();
        assertTrue(registered, registered.contains(device));

        screen.findViewById(R.id.ll_switch_security_enter_by_biometry).performClick();
        assertFalse(toggle.isChecked());
        assertNull(user.app.getSharedPrefsDataManager().getSecureBiometricToken());
    }

    @Test
    @Config(instrumentedPackages = "sandbox.SettingsJobsTest.versionTapsOpenTheBaseUrlsWhoseSaveRestarts")
    public void versionTapsOpenTheBaseUrlsWhoseSaveRestarts() throws Exception {
        SettingsActivity settings = settings();
        for (int i = 0; i < 5; i++) settings.findViewById(R.id.txt_settings_build_version).performClick();
        Intent urls = shadowOf(user.app).getNextStartedActivity();
        assertEquals(ConfigureBaseUrlsActivity.class.getName(), urls.getComponent().getClassName());

        ConfigureBaseUrlsActivity screen = Robolectric.buildActivity(ConfigureBaseUrlsActivity.class, urls).setup().get();
        ((CheckBox) screen.findViewById(R.id.cb_configure_url_pin_ssl)).setChecked(true);
        screen.findViewById(R.id.btn_configure_url_save).performClick();
        SignedInUser.waitFor(() -> shadowOf(user.app).peekNextStartedActivity() != null);

        assertTrue(user.app.getSharedPrefsDataManager().isPinSslEnabled());
        Intent restart = shadowOf(user.app).getNextStartedActivity();
        Intent next = (Intent) restart.getParcelableArrayListExtra("phoenix_restart_intents").get(0);
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    @Config(instrumentedPackages = "sandbox.SettingsJobsTest.reviewTitleTapsOpenTheLogFiles")
    public void reviewTitleTapsOpenTheLogFiles() throws Exception {
        RateFishkaDialog dialog = review(settings());
        for (int i = 0; i < 5; i++) dialog.getDialog().findViewById(R.id.txt_rate_fishka_title).performClick();
        Intent log = shadowOf(user.app).getNextStartedActivity();
        assertEquals(FileLogActivity.class.getName(), log.getComponent().getClassName());

        FileLogActivity screen = Robolectric.buildActivity(FileLogActivity.class, log).setup().get();
        assertTrue(MainScreen.texts(screen.findViewById(R.id.file_log_toolbar)).contains("Log files"));
    }

    /** The review sheet that the settings' "leave review" shows. */
    private static RateFishkaDialog review(AppCompatActivity settings) throws Exception {
        settings.findViewById(R.id.btn_settings_leave_review).performClick();
        SignedInUser.run(5);
        return (RateFishkaDialog) settings.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RateFishkaDialog).findFirst().get();
    }
}
