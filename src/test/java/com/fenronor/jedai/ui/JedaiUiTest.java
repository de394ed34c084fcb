package com.fenronor.jedai.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.test.core.app.ApplicationProvider;
import com.fenronor.jedai.jema.api.JemaEvent;
import com.fenronor.jedai.ui.activities.InterstitialActivity;
import com.fenronor.jedai.ui.activities.NotificationClickActivity;
import com.fenronor.jedai.ui.lifecycle.ForegroundState;
import com.fenronor.jedai.ui.model.NotificationPayload;
import com.fenronor.jedai.ui.notifications.NotificationHelper;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The SDK's campaign UI: a campaign that JEMA triggers becomes a local notification while the app
 * is hidden, an interstitial while it is in the foreground, and a click on the notification opens
 * the interstitial.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JedaiUiTest {

    private final Application context = ApplicationProvider.getApplicationContext();
    private final NotificationManager notificationManager =
            (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    private NotificationHelper helper;

    @Before
    public void setUp() {
        helper = new NotificationHelper(context, new Bundle());
        helper.setNotificationChannel("campaigns");
    }

    /** A campaign user object as JEMA hands it on: the notification, its images and user object. */
    private static Map<String, Object> campaign(boolean withInterstitial) {
        Map<String, Object> userObject = new HashMap<>();
        userObject.put("custom_data", "CampaignTarget");
        userObject.put("action", "https://example.org/offer");
        Map<String, Object> images = new HashMap<>();
        if (withInterstitial) {
            userObject.put("interstitial_view.image", "banner.png");
            userObject.put("interstitial_view.skip_timeout", "2");
            userObject.put("interstitial_view.auto_close_timeout", "5");
            images.put("banner.png", "/data/campaigns/banner.png");
        }
        Map<String, Object> notification = new HashMap<>();
        notification.put("title", "Coffee");
        notification.put("message", "A free coffee today");
        notification.put("timeout", 30L);
        notification.put("images", images);
        notification.put("user_object", userObject);
        Map<String, Object> event = new HashMap<>();
        event.put("campaign_identifier", "c1");
        event.put("notification_identifier", "n1");
        event.put("notification", notification);
        return event;
    }

    @Test
    public void parsesThePayloadTheAppReads() {
        NotificationPayload payload = JedaiUI.eventToNotificationPayload(new HashMap<>(campaign(true)));

        assertEquals("c1", payload.getCampaignIdentifier());
        assertEquals("CampaignTarget", payload.getCustomData());
        assertEquals("https://example.org/offer", payload.getAction());
        assertEquals("A free coffee today", payload.getLocalNotificationPayload().getMessage());
        assertEquals(30000L, payload.getLocalNotificationPayload().getTimeout());
        assertEquals("/data/campaigns/banner.png", payload.getInterstitialPayload().getImage());
        assertEquals(Long.valueOf(2000L), payload.getInterstitialPayload().getSkipTimeout());
        assertEquals(Long.valueOf(5000L), payload.getInterstitialPayload().getAutoCloseTimeout());
        assertNull(JedaiUI.eventToNotificationPayload(new HashMap<>()));
    }

    @Test
    public void postsTheLocalNotificationWhileTheAppIsHidden() {
        helper.setForegroundState(ForegroundState.HIDDEN);

        helper.showNotification(new JemaEvent.PlainEvent("trigger", campaign(true)));

        List<Notification> posted = shadowOf(notificationManager).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("campaigns", posted.get(0).getChannelId());
        assertEquals("Coffee", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertNotNull(posted.get(0).deleteIntent);
        assertNull(shadowOf(context).getNextStartedActivity());
    }

    @Test
    public void showsTheInterstitialWhileTheAppIsInTheForeground() {
        helper.setForegroundState(ForegroundState.FOREGROUND);

        helper.showNotification(new JemaEvent.PlainEvent("trigger", campaign(true)));

        Intent started = shadowOf(context).getNextStartedActivity();
        assertEquals(InterstitialActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getStringExtra("click.extra.jama_ui").contains("/data/campaigns/banner.png"));
        assertTrue(shadowOf(notificationManager).getAllNotifications().isEmpty());
    }

    @Test
    public void staysInTheForegroundWhileASecondInstanceOfAStoppedActivityShows() {
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        Robolectric.buildActivity(Activity.class).setup();
        first.stop();

        helper.showNotification(new JemaEvent.PlainEvent("trigger", campaign(true)));

        assertTrue(shadowOf(notificationManager).getAllNotifications().isEmpty());
        Intent started = shadowOf(context).getNextStartedActivity();
        assertEquals(InterstitialActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anInterstitialWhoseImageIsGoneStillOpens() {
        helper.setForegroundState(ForegroundState.FOREGROUND);
        helper.showNotification(new JemaEvent.PlainEvent("trigger", campaign(true)));

        InterstitialActivity shown = Robolectric.buildActivity(InterstitialActivity.class,
                shadowOf(context).getNextStartedActivity()).setup().get();

        assertFalse(shown.isFinishing());
    }

    @Test
    public void aCampaignWithoutNotificationShowsNothing() {
        helper.setForegroundState(ForegroundState.FOREGROUND);
        Map<String, Object> analytical = new HashMap<>();
        analytical.put("campaign_identifier", "c2");

        helper.showNotification(new JemaEvent.PlainEvent("trigger", analytical));

        assertNull(shadowOf(context).getNextStartedActivity());
        assertTrue(shadowOf(notificationManager).getAllNotifications().isEmpty());
    }

    @Test
    public void aClickOnTheNotificationOpensItsInterstitial() {
        helper.setForegroundState(ForegroundState.HIDDEN);
        helper.showNotification(new JemaEvent.PlainEvent("trigger", campaign(true)));
        Intent click = shadowOf(shadowOf(notificationManager).getAllNotifications().get(0).contentIntent)
                .getSavedIntent();
        assertEquals(NotificationClickActivity.class.getName(), click.getComponent().getClassName());

        helper.handleIntent(click);

        assertTrue(shadowOf(notificationManager).getAllNotifications().isEmpty());
        Intent started = shadowOf(context).getNextStartedActivity();
        assertEquals(InterstitialActivity.class.getName(), started.getComponent().getClassName());
    }
}
