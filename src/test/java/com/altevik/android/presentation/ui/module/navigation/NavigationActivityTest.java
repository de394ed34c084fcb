package com.altevik.android.presentation.ui.module.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.altevik.android.R;
import com.altevik.android.presentation.FishkaAppTestRunner;
import com.altevik.android.presentation.SignedInUser;
import com.altevik.android.presentation.ui.module.auth.splash.SplashActivity;
import com.altevik.android.presentation.ui.module.navigation.card_holder.CardHolderFragment;
import com.altevik.android.presentation.ui.module.navigation.fishka_online.FishkaOnlineFragment;
import com.altevik.android.presentation.ui.module.navigation.main.MainFragment;
import com.altevik.android.presentation.ui.module.navigation.map.MapFragment;
import com.altevik.android.presentation.ui.module.navigation.payments.PaymentsFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * The start of a signed-in user: the splash opens the main screen, which shows the main tab, and
 * each button of the bottom navigation shows its tab.
 */
@RunWith(FishkaAppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
// Its own sandbox, as a process of its own (the started app leaves the SDK's singletons behind).
@Config(qualifiers = "w360dp-h760dp", instrumentedPackages = "com.altevik.android.presentation.ui.module.navigation")
public class NavigationActivityTest {

    @Rule
    public final SignedInUser.Online user = new SignedInUser.Online();

    @Test
    public void signedInUserReachesTheMainScreenAndEachTab() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        SignedInUser.run(60);
        Intent next = shadowOf(user.app).getNextStartedActivity();
        assertNotNull("the splash opened no screen", next);
        assertEquals(NavigationActivity.class.getName(), next.getComponent().getClassName());

        NavigationActivity activity = Robolectric.buildActivity(NavigationActivity.class, next).setup().get();
        SignedInUser.run(30);
        assertShown(activity, MainFragment.class);

        int[] tabs = {R.id.bnmi_bottom_nav_card, R.id.bnmi_bottom_nav_payments, R.id.bnmi_bottom_nav_fishka_online,
                R.id.bnmi_bottom_nav_map, R.id.bnmi_bottom_nav_main};
        Class<?>[] shown = {CardHolderFragment.class, PaymentsFragment.class, FishkaOnlineFragment.class,
                MapFragment.class, MainFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            SignedInUser.run(20);
            assertShown(activity, shown[i]);
        }
    }

    private static void assertShown(NavigationActivity activity, Class<?> tab) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tab.getName());
        assertNotNull(tab.getSimpleName() + " is not shown", fragment);
        assertTrue(tab.getSimpleName() + " is hidden", fragment.isVisible());
    }
}
