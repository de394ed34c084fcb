package com.altevik.android.presentation.ui.module.auth.splash;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;

import com.altevik.android.R;
import com.altevik.android.presentation.FishkaAppTestRunner;
import com.altevik.android.presentation.dialog.notificatin_perm.AskNotificationPermissionDialog;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * Allow notifications: on Android 13+ without the permission the splash asks first, and
 * the sheet's "allow" asks the system for POST_NOTIFICATIONS.
 */
@RunWith(FishkaAppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(instrumentedPackages = "com.altevik.android.presentation.ui.module.auth.splash")
public class NotificationPermissionTest {

    @Test
    public void splashAsksAndAllowRequestsThePermission() {
        // Without the permission the system reports notifications off.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        DialogFragment ask = (DialogFragment) splash.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AskNotificationPermissionDialog).findFirst().get();

        ask.requireDialog().findViewById(R.id.btn_confirm_action_accept).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertArrayEquals(new String[]{Manifest.permission.POST_NOTIFICATIONS},
                shadowOf(splash).getLastRequestedPermission().requestedPermissions);
    }
}
