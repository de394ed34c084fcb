package com.altevik.android.presentation.ui.module.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.biometrics.BiometricManager;

import androidx.fragment.app.DialogFragment;

import com.altevik.android.R;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.presentation.FishkaAppTestRunner;
import com.altevik.android.presentation.SignedInUser;
import com.altevik.android.presentation.dialog.bottom_sheet.logout.LogoutDialog;
import com.altevik.android.presentation.ui.module.navigation.NavigationActivity;
import com.altevik.android.presentation.ui.module.new_auth.AuthNewActivity;
import com.altevik.android.presentation.ui.module.new_auth.biometry.BiometryProposalDialog;
import com.google.gson.JsonObject;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;

/**
 * The session: the main screen that a sign-in opens offers biometric sign-in, whose
 * "go to" registers this device's biometric token at the stand-in; the settings screen's "Exit"
 * asks, "go out" ends the session at the stand-in and opens the sign-in again.
 */
@RunWith(FishkaAppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SessionJobsTest {

    @Rule
    public final SignedInUser.Online user = new SignedInUser.Online();

    @Test
    @Config(instrumentedPackages = "sandbox.SessionJobsTest.exitEndsTheSessionAndOpensTheSignIn")
    public void exitEndsTheSessionAndOpensTheSignIn() throws Exception {
        String token = user.app.getSharedPrefsDataManager().getToken();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.btn_settings_exit).performClick();
        SignedInUser.run(5);
        DialogFragment dialog = (DialogFragment) settings.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LogoutDialog).findFirst().get();
        dialog.requireDialog().findViewById(R.id.btn_confirm_action_accept).performClick();

        SignedInUser.waitFor(() -> shadowOf(user.app).peekNextStartedActivity() != null);
        Intent next = shadowOf(user.app).getNextStartedActivity();
        assertEquals(AuthNewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("logout_manually", next.getStringExtra("source"));
        Request profile = new Request.Builder().url(user.url + "profile-service/profile").header("Authorization", "Bearer " + token).build();
        try (Response response = new OkHttpClient().newCall(profile).execute()) {
            assertEquals(401, response.code());
        }
    }

    @Test
    @Config(instrumentedPackages = "sandbox.SessionJobsTest.theMainScreenAfterSignInOffersBiometricSignIn")
    public void theMainScreenAfterSignInOffersBiometricSignIn() throws Exception {
        BiometricManager biometrics = user.app.getSystemService(BiometricManager.class);
        ShadowBiometricManager shadow = Shadow.extract(biometrics);
        // A device with a strong (class 3) biometric, which also serves the app's BIOMETRIC_WEAK check.
        shadow.setCanAuthenticate(true);
        shadow.setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG);
        // What the sign-in's PIN screen starts.
        Intent main = new Intent(user.app, NavigationActivity.class).putExtra("BIOMETRY_REQUEST", true);
        NavigationActivity activity = Robolectric.buildActivity(NavigationActivity.class, main).setup().get();
        SignedInUser.run(20);
        DialogFragment proposal = (DialogFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BiometryProposalDialog).findFirst().get();

        proposal.requireView().findViewById(R.id.btn_got_to).performClick();
        SignedInUser.run(20);

        String token = user.app.getSharedPrefsDataManager().getSecureBiometricToken();
        assertNotNull(token);
        JsonObject device = new JsonObject();
        device.addProperty("token", token);
        device.addProperty("deviceId", ((TrustedDeviceUtil) SignedInUser.provided(user.app, "trustedDeviceUtilProvider")).getDeviceId());
        Request login = new Request.Builder().url(user.url + "auth-service/api/v1/biometric/login")
                .post(RequestBody.create(device.toString(), MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(login).execute()) {
            assertEquals(200, response.code());
        }
    }
}
