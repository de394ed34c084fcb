package com.altevik.android.presentation.ui.module.navigation.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.altevik.android.R;
import com.altevik.android.common.util.FormatUtils;
import com.altevik.android.presentation.FishkaAppTestRunner;
import com.altevik.android.presentation.SignedInUser;
import com.altevik.android.presentation.ui.module.navigation.MainScreen;
import com.altevik.android.presentation.ui.module.navigation.NavigationActivity;
import com.altevik.android.presentation.ui.module.navigation.main.offers.preview.PreviewOffersFragment;
import com.altevik.android.presentation.ui.widget.input.FloatValueTextView;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowAlertDialog;

import stubs.backend.BackendServer;

/**
 * The main tab of a signed-in user's start: the header shows the user and the
 * card's balance, the offers page the stand-in's offers, the rewards page its rewards, and a pull
 * down shows what changed at the stand-in since; a newer version in the remote config offers the
 * soft update.
 */
@RunWith(FishkaAppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h760dp", instrumentedPackages = "com.altevik.android.presentation.ui.module.navigation")
public class MainJobsTest {

    @Rule
    public final SignedInUser.Online user = new SignedInUser.Online();

    @Test
    @Config(instrumentedPackages = "sandbox.MainJobsTest.headerShowsTheUserAndTheBalance")
    public void headerShowsTheUserAndTheBalance() throws Exception {
        NavigationActivity activity = MainScreen.start(user.app);

        assertEquals("Oksana Koval", ((TextView) activity.findViewById(R.id.txt_user_toolbar_name)).getText().toString());
        // 125050 hundredths at the stand-in, as the app writes points.
        assertEquals(FormatUtils.formatFloorValue(1250.5f, false, true),
                ((FloatValueTextView) activity.findViewById(R.id.txt_main_points)).getText());
    }

    @Test
    @Config(instrumentedPackages = "sandbox.MainJobsTest.offersPageShowsTheOffers")
    public void offersPageShowsTheOffers() throws Exception {
        NavigationActivity activity = MainScreen.start(user.app);

        View offers = activity.findViewById(R.id.rv_preview_offers_general_offers);
        assertTrue(MainScreen.texts(offers).toString(), MainScreen.texts(offers).contains("Double points for A-95"));
    }

    @Test
    @Config(instrumentedPackages = "sandbox.MainJobsTest.rewardsPageShowsTheRewards")
    public void rewardsPageShowsTheRewards() throws Exception {
        NavigationActivity activity = MainScreen.start(user.app);
        ((ViewPager) activity.findViewById(R.id.vp_main)).setCurrentItem(1);
        SignedInUser.run(30);

        View rewards = activity.findViewById(R.id.rv_fragment_rewards);
        assertTrue(MainScreen.texts(rewards).toString(), MainScreen.texts(rewards).contains("Coffee 250 ml"));
    }

    @Test
    @Config(instrumentedPackages = "sandbox.MainJobsTest.pullingDownShowsTheNewData")
    public void pullingDownShowsTheNewData() throws Exception {
        NavigationActivity activity = MainScreen.start(user.app);
        ((ViewPager) activity.findViewById(R.id.vp_main)).setCurrentItem(1);
        SignedInUser.run(20);
        ((ViewPager) activity.findViewById(R.id.vp_main)).setCurrentItem(0);
        JsonObject state = BackendServer.state(user.url);
        JsonObject offer = state.getAsJsonArray("offers").get(0).getAsJsonObject().deepCopy();
        offer.addProperty("id", "of-new");
        offer.addProperty("name", "Triple points for A-95");
        state.getAsJsonArray("offers").add(offer);

        // The user pulls the offers page down while its lists (and the rewards page's) are open.
        MainFragment main = (MainFragment) activity.getSupportFragmentManager().findFragmentByTag(MainFragment.class.getName());
        PreviewOffersFragment offers = (PreviewOffersFragment) main.getChildFragmentManager().getFragments().stream()
                .filter(PreviewOffersFragment.class::isInstance).findFirst().get();
        ((SwipeRefreshLayout) activity.findViewById(R.id.srl_offers)).setRefreshing(true);
        offers.onRefresh();
        View list = activity.findViewById(R.id.rv_preview_offers_general_offers);
        SignedInUser.waitFor(() -> MainScreen.texts(list).contains("Triple points for A-95"));

        assertTrue(MainScreen.texts(list).toString(), MainScreen.texts(list).contains("Triple points for A-95"));
    }

    @Test
    @Config(instrumentedPackages = "sandbox.MainJobsTest.aNewerSoftVersionOffersTheUpdate")
    public void aNewerSoftVersionOffersTheUpdate() throws Exception {
        System.setProperty("stub.agconnect.aos_prod_soft_app_version", "9000");
        try {
            MainScreen.start(user.app);
        } finally {
            System.clearProperty("stub.agconnect.aos_prod_soft_app_version");
        }

        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(update.isShowing());
        assertEquals(user.app.getString(R.string.soft_update_text), shadowOf(update).getMessage().toString());
    }
}
