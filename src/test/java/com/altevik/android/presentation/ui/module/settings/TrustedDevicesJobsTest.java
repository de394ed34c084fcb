package com.altevik.android.presentation.ui.module.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altevik.android.R;
import com.altevik.android.presentation.FishkaAppTestRunner;
import com.altevik.android.presentation.SignedInUser;
import com.altevik.android.presentation.ui.module.auth.two_factor_auth.trusted_devices.TrustedDevicesActivity;
import com.altevik.android.presentation.ui.module.navigation.MainScreen;
import com.altevik.android.presentation.ui.module.settings.security_settings.SecuritySettingsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * Trusted devices: for the seed's user, whose two-factor sign-in by SMS ("O") is on, the
 * security settings offer the trusted devices, which list the stand-in's authorized devices; one
 * removed (its row's delete, confirmed) is gone at the stand-in and from the list.
 */
// Each test in a sandbox of its own, as a process of its own (the started app leaves the SDK's singletons
// and its database behind).
@RunWith(FishkaAppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h760dp", instrumentedPackages = "com.altevik.android.presentation.ui.module.settings")
public class TrustedDevicesJobsTest {

    @Rule
    public final SignedInUser.Online user = new SignedInUser.Online();

    @Test
    @Config(instrumentedPackages = "sandbox.TrustedDevicesJobsTest.aListedDeviceIsRemovedAtTheStandIn")
    public void aListedDeviceIsRemovedAtTheStandIn() throws Exception {
        // As the profile's security row opens it (ProfilePresenter: BaseActivity.startActivity).
        SecuritySettingsActivity security = Robolectric.buildActivity(SecuritySettingsActivity.class,
                new Intent(user.app, SecuritySettingsActivity.class)).setup().get();
        View entry = security.findViewById(R.id.wrap_layout_trusted_devices);
        assertTrue(SignedInUser.waitFor(entry::isShown));
        security.findViewById(R.id.btn_trusted_devices).performClick();
        Intent open = shadowOf(user.app).getNextStartedActivity();
        assertEquals(TrustedDevicesActivity.class.getName(), open.getComponent().getClassName());

        TrustedDevicesActivity devices = Robolectric.buildActivity(TrustedDevicesActivity.class, open).setup().get();
        RecyclerView list = devices.findViewById(R.id.rv_trusted_devices);
        assertTrue(SignedInUser.waitFor(() -> MainScreen.texts(list).contains("Pixel 7")));
        assertTrue(MainScreen.texts(list).contains("Tab S6"));

        list.getChildAt(0).findViewById(R.id.devices_delete).performClick();
        SignedInUser.run(5);
        dialog(devices).requireDialog().findViewById(R.id.btn_confirm_action_accept_inverted).performClick();
        assertTrue(SignedInUser.waitFor(() -> !MainScreen.texts(list).contains("Tab S6")));

        String left = MainScreen.get(user.url, "auth-service/user/settings/authorized_devices").toString();
        assertTrue(left, left.contains("dev-phone-2") && !left.contains("dev-tablet-1"));
        assertEquals(1, list.getAdapter().getItemCount());
    }

    private static DialogFragment dialog(AppCompatActivity activity) {
        DialogFragment found = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment) found = (DialogFragment) fragment;
        }
        assertTrue("no dialog is shown", found != null);
        return found;
    }
}
