package com.altevik.android.presentation.service.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.altevik.android.presentation.FishkaApp;
import com.altevik.android.presentation.FishkaAppTestRunner;
import com.altevik.android.presentation.SignedInUser;
import com.huawei.hms.push.HmsMessageService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.function.Supplier;

import stubs.backend.BackendServer;

/**
 * A push that HMS hands to the app's push service (its MESSAGING_EVENT with the data as a JSON
 * object) for the signed-in user is saved and shown as a notification with its title and body; a new
 * token that HMS hands it is sent to the backend for the signed-in user.
 */
@RunWith(FishkaAppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(instrumentedPackages = "com.altevik.android.presentation.service.push")
public class FishkaPushServiceTest {

    @Rule
    public final SignedInUser.Online user = new SignedInUser.Online();

    @Test
    public void aPushForTheUserIsShownAsANotification() throws Exception {
        FishkaApp app = (FishkaApp) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        app.getSharedPrefsDataManager().setUserId(1001L);
        String data = "{\"personId\":\"1001\",\"uniqueId\":\"n-1\",\"type\":\"NOTIFICATION\","
                + "\"title\":\"Fuel -2 UAH\",\"body\":\"Only today at every station\"}";

        Robolectric.buildService(FishkaPushService.class,
                new Intent(HmsMessageService.ACTION_MESSAGING_EVENT).setPackage(app.getPackageName())
                        .putExtra("message_type", "received_message").putExtra("data", data))
                .create().startCommand(0, 1);

        ShadowNotificationManager notifications =
                shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        SignedInUser.waitFor(() -> notifications.size() > 0);
        assertEquals(1, notifications.size());
        Notification shown = notifications.getAllNotifications().get(0);
        assertEquals("Fuel -2 UAH", shown.extras.getString(Notification.EXTRA_TITLE));
        assertTrue(shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString().contains("Only today"));
    }

    @Test
    @Config(instrumentedPackages = "sandbox.FishkaPushServiceTest.aNewTokenIsSentForTheSignedInUser")
    public void aNewTokenIsSentForTheSignedInUser() throws Exception {
        Robolectric.buildService(FishkaPushService.class,
                new Intent(HmsMessageService.ACTION_MESSAGING_EVENT).setPackage(user.app.getPackageName())
                        .putExtra("message_type", "new_token").putExtra("device_token", "hms-token-2"))
                .create().startCommand(0, 1);

        Supplier<String> sent = () -> String.valueOf(BackendServer.state(user.url).getAsJsonArray("users").get(0).getAsJsonObject().get("device"));
        SignedInUser.waitFor(() -> sent.get().contains("hms-token-2"));
        assertTrue(sent.get(), sent.get().contains("hms-token-2"));
    }
}
