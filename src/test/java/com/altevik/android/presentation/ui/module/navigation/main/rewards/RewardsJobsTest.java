package com.altevik.android.presentation.ui.module.navigation.main.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.altevik.android.R;
import com.altevik.android.presentation.FishkaApp;
import com.altevik.android.presentation.FishkaAppTestRunner;
import com.altevik.android.presentation.SignedInUser;
import com.altevik.android.presentation.ui.module.navigation.MainScreen;
import com.altevik.android.presentation.ui.module.navigation.NavigationActivity;
import com.altevik.android.presentation.ui.module.profile.orders.orders_history.OrdersHistoryActivity;

import java.util.List;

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
 * The rewards page of the main tab (job D5): the history button opens the user's orders.
 */
@RunWith(FishkaAppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h760dp", instrumentedPackages = "com.altevik.android.presentation.ui.module.navigation")
public class RewardsJobsTest {

    private FishkaApp app;
    private String url;

    @Before
    public void setUp() throws Exception {
        app = (FishkaApp) RuntimeEnvironment.getApplication();
        url = SignedInUser.signIn(app);
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        SignedInUser.online(app);
    }

    @After
    public void tearDown() {
        BackendServer.stop(url);
    }

    private NavigationActivity rewardsPage() throws Exception {
        NavigationActivity activity = MainScreen.start(app);
        ((ViewPager) activity.findViewById(R.id.vp_main)).setCurrentItem(1);
        SignedInUser.run(30);
        return activity;
    }

    @Test
    @Config(instrumentedPackages = "sandbox.RewardsJobsTest.historyButtonOpensTheOrders")
    public void historyButtonOpensTheOrders() throws Exception {
        NavigationActivity activity = rewardsPage();
        activity.findViewById(R.id.history_btn).performClick();
        SignedInUser.run(5);
        Intent orders = shadowOf(app).getNextStartedActivity();
        assertEquals(OrdersHistoryActivity.class.getName(), orders.getComponent().getClassName());

        OrdersHistoryActivity screen = Robolectric.buildActivity(OrdersHistoryActivity.class, orders).setup().get();
        SignedInUser.run(30);
        List<String> shown = MainScreen.texts(screen.findViewById(R.id.rv_orders_history));
        assertTrue(shown.toString(), shown.contains("Thermo mug"));
    }
}
