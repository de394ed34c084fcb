package com.altevik.android.presentation.ui.module.navigation.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;

import com.altevik.android.R;
import com.altevik.android.presentation.FishkaApp;
import com.altevik.android.presentation.FishkaAppTestRunner;
import com.altevik.android.presentation.SignedInUser;
import com.altevik.android.presentation.ui.module.navigation.NavigationActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLog;

import stubs.backend.BackendServer;

/**
 * The Playtime offer wall from the main tab: the account's "fishkaArcadeMainScreen" feature shows
 * the arcade button, and a tap on it has PrivonorPlaytimeManager set the Playtime options for the
 * user's card and ask the offer wall (the io.privonor.sdk.Playtime stand-in) to show its catalog
 * for the "main" placement.
 */
@RunWith(FishkaAppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h760dp", instrumentedPackages = "com.altevik.android.presentation.ui.module.navigation.main")
public class PlaytimeOfferWallTest {

    private String url;

    @Before
    public void setUp() throws Exception {
        FishkaApp app = (FishkaApp) RuntimeEnvironment.getApplication();
        url = SignedInUser.signIn(app);
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    @After
    public void tearDown() {
        BackendServer.stop(url);
    }

    @Test
    public void theArcadeButtonOpensTheOfferWall() throws Exception {
        NavigationActivity activity = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        View arcade = activity.findViewById(R.id.btn_main_arcade);
        assertEquals(View.VISIBLE, arcade.getVisibility());

        arcade.performClick();

        assertTrue(ShadowLog.getLogsForTag("Playtime").stream()
                .anyMatch(log -> log.msg.endsWith("placement main")));
    }
}
