package com.altevik.android.presentation.ui.module.auth.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.altevik.android.presentation.FishkaApp;
import com.altevik.android.presentation.FishkaAppTestRunner;
import com.altevik.android.presentation.dialog.bottom_sheet.ConfirmActionDialog;
import com.altevik.android.presentation.ui.module.auth.onboarding.OnboardingActivity;
import com.altevik.android.presentation.ui.module.new_auth.AuthNewActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * The app's start: FishkaApp builds its object graph, the splash plays its animation, reads the
 * remote app version and opens the next screen.
 */
@RunWith(FishkaAppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
// Its own sandbox, as a process of its own: the started app leaves the SDK's singletons behind, which
// the other tests' Application would otherwise meet.
@Config(instrumentedPackages = "com.altevik.android.presentation.ui.module.auth.splash")
public class SplashActivityTest {

    private static final String REMOTE_VERSION = "stub.agconnect.aos_prod_app_version";

    private FishkaApp app;

    @Before
    public void setUp() {
        app = (FishkaApp) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    @After
    public void tearDown() {
        System.clearProperty(REMOTE_VERSION);
    }

    @Test
    public void freshInstallOpensOnboarding() {
        SplashActivity splash = startSplash();

        assertEquals(OnboardingActivity.class.getName(), nextScreen().getComponent().getClassName());
        assertTrue(app.getSharedPrefsDataManager().isTutorialCompleted());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void seenOnboardingWithoutSignInOpensSignIn() {
        app.getSharedPrefsDataManager().setTutorialCompleted(true);

        startSplash();

        assertEquals(AuthNewActivity.class.getName(), nextScreen().getComponent().getClassName());
    }

    @Test
    public void newerRemoteVersionAsksForUpdateAndOpensNothing() {
        System.setProperty(REMOTE_VERSION, "8894");

        SplashActivity splash = startSplash();

        assertNull(shadowOf(app).getNextStartedActivity());
        boolean updateAsked = false;
        for (Fragment shown : splash.getSupportFragmentManager().getFragments()) {
            updateAsked |= shown instanceof ConfirmActionDialog;
        }
        assertTrue(updateAsked);
    }

    private SplashActivity startSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash animation, then the remote config's answer or its 2 s timeout.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        return splash;
    }

    private Intent nextScreen() {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("the splash opened no screen", next);
        return next;
    }
}
