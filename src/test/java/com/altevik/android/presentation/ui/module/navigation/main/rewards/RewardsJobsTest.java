package com.altevik.android.presentation.ui.module.navigation.main.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.altevik.android.R;
import com.altevik.android.presentation.FishkaAppTestRunner;
import com.altevik.android.presentation.SignedInUser;
import com.altevik.android.presentation.ui.module.navigation.MainScreen;
import com.altevik.android.presentation.ui.module.navigation.NavigationActivity;
import com.altevik.android.presentation.ui.module.navigation.main.rewards.all.RewardsActivity;
import com.altevik.android.presentation.ui.module.navigation.main.rewards.reward_detailing.RewardDetailingActivity;
import com.altevik.android.presentation.ui.module.profile.orders.order_reward.lifecell.OrderLifecellActivity;
import com.altevik.android.presentation.ui.module.profile.orders.order_reward.order_success.OrderRewardSuccessActivity;
import com.altevik.android.presentation.ui.module.profile.orders.orders_history.OrdersHistoryActivity;
import com.altevik.android.presentation.view_model.RewardsVModel;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * The rewards page of the main tab: a reward's heart makes it a favourite,
 * "show more" opens the catalogue, a reward's row opens its details, a mobile top-up reward orders
 * on its own screen, the history button the user's orders.
 */
@RunWith(FishkaAppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h760dp", instrumentedPackages = "com.altevik.android.presentation.ui.module.navigation")
public class RewardsJobsTest {

    @Rule
    public final SignedInUser.Online user = new SignedInUser.Online();

    private NavigationActivity rewardsPage() throws Exception {
        NavigationActivity activity = MainScreen.start(user.app);
        ((ViewPager) activity.findViewById(R.id.vp_main)).setCurrentItem(1);
        SignedInUser.run(30);
        return activity;
    }

    @Test
    @Config(instrumentedPackages = "sandbox.RewardsJobsTest.showMoreOpensTheCatalogue")
    public void showMoreOpensTheCatalogue() throws Exception {
        NavigationActivity activity = rewardsPage();
        activity.findViewById(R.id.btn_show_more_rewards).performClick();
        SignedInUser.run(5);
        Intent catalogue = shadowOf(user.app).getNextStartedActivity();
        assertEquals(RewardsActivity.class.getName(), catalogue.getComponent().getClassName());

        RewardsActivity screen = Robolectric.buildActivity(RewardsActivity.class, catalogue).setup().get();
        // The catalogue asks for the features, then the rewards, then their tags and categories.
        SignedInUser.waitFor(() -> MainScreen.texts(screen.findViewById(R.id.rv_fragment_rewards)).contains("Thermo mug"));
        List<String> shown = MainScreen.texts(screen.findViewById(R.id.rv_fragment_rewards));
        assertTrue(shown.toString(), shown.contains("Coffee 250 ml") && shown.contains("Thermo mug"));
    }

    @Test
    @Config(instrumentedPackages = "sandbox.RewardsJobsTest.aRewardsHeartMakesItAFavourite")
    public void aRewardsHeartMakesItAFavourite() throws Exception {
        NavigationActivity activity = rewardsPage();
        View row = ((RecyclerView) activity.findViewById(R.id.rv_fragment_rewards)).getChildAt(0);
        String id = ((RewardsVModel) row.getTag()).getId();
        row.findViewById(R.id.ic_favorite_bt).performClick();
        SignedInUser.run(20);

        assertTrue(id, MainScreen.get(user.url, "rewards-service/reward/" + id).getAsJsonObject().get("favorite").getAsBoolean());
    }

    @Test
    @Config(instrumentedPackages = "sandbox.RewardsJobsTest.aRewardsRowOpensTheReward")
    public void aRewardsRowOpensTheReward() throws Exception {
        NavigationActivity activity = rewardsPage();
        ((RecyclerView) activity.findViewById(R.id.rv_fragment_rewards)).getChildAt(0).performClick();
        Intent reward = shadowOf(user.app).getNextStartedActivity();
        assertEquals(RewardDetailingActivity.class.getName(), reward.getComponent().getClassName());

        RewardDetailingActivity screen = Robolectric.buildActivity(RewardDetailingActivity.class, reward).setup().get();
        SignedInUser.run(30);
        assertEquals("Coffee 250 ml Hit", ((TextView) screen.findViewById(R.id.txt_reward_detailing_name)).getText().toString());
        assertEquals("Any coffee 250 ml at a filling station",
                ((TextView) screen.findViewById(R.id.txt_reward_detailing_description)).getText().toString());
    }

    @Test
    @Config(instrumentedPackages = "sandbox.RewardsJobsTest.aSidewaysDragOnTheRewardsGalleryAreaIsTaken")
    public void aSidewaysDragOnTheRewardsGalleryAreaIsTaken() throws Exception {
        RewardDetailingActivity.performTransactionForResult(MainScreen.start(user.app), "r-mug", 3, 403);
        RewardDetailingActivity screen = Robolectric.buildActivity(RewardDetailingActivity.class,
                shadowOf(user.app).getNextStartedActivity()).setup().get();
        SignedInUser.run(30);
        // The drag area gets a height, as the gallery it wraps gives it; no child takes the touch.
        View area = screen.findViewById(R.id.dhsfl_reward_detailing);
        area.setMinimumHeight(200);
        SignedInUser.run(2);
        int[] at = new int[2];
        area.getLocationInWindow(at);
        View window = screen.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, at[1] + 100, 0));
        assertTrue(window.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 150, at[1] + 100, 0)));
    }

    @Test
    @Config(instrumentedPackages = "sandbox.RewardsJobsTest.aMobileTopUpRewardOrdersForTheUsersPhone")
    public void aMobileTopUpRewardOrdersForTheUsersPhone() throws Exception {
        NavigationActivity activity = MainScreen.start(user.app);
        // What the catalogue does with a tapped reward.
        RewardDetailingActivity.performTransactionForResult(activity, "r-mobile", 3, 403);
        RewardDetailingActivity reward = Robolectric.buildActivity(RewardDetailingActivity.class,
                shadowOf(user.app).getNextStartedActivity()).setup().get();
        SignedInUser.run(30);
        reward.findViewById(R.id.btn_reward_detailing_order).performClick();
        SignedInUser.run(5);
        Intent order = shadowOf(user.app).getNextStartedActivity();
        assertEquals(OrderLifecellActivity.class.getName(), order.getComponent().getClassName());

        OrderLifecellActivity screen = Robolectric.buildActivity(OrderLifecellActivity.class, order).setup().get();
        SignedInUser.run(10);
        ((CheckBox) screen.findViewById(R.id.cb_order_lifecell_confirm)).setChecked(true);
        screen.findViewById(R.id.btn_order_lifecell_order).performClick();
        SignedInUser.run(20);

        assertEquals(OrderRewardSuccessActivity.class.getName(), shadowOf(user.app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(120050, MainScreen.get(user.url, "profile-service/profile/fishka_card").getAsJsonObject().get("balance").getAsLong());
    }

    @Test
    @Config(instrumentedPackages = "sandbox.RewardsJobsTest.historyButtonOpensTheOrders")
    public void historyButtonOpensTheOrders() throws Exception {
        NavigationActivity activity = rewardsPage();
        activity.findViewById(R.id.history_btn).performClick();
        SignedInUser.run(5);
        Intent orders = shadowOf(user.app).getNextStartedActivity();
        assertEquals(OrdersHistoryActivity.class.getName(), orders.getComponent().getClassName());

        OrdersHistoryActivity screen = Robolectric.buildActivity(OrdersHistoryActivity.class, orders).setup().get();
        SignedInUser.run(30);
        List<String> shown = MainScreen.texts(screen.findViewById(R.id.rv_orders_history));
        assertTrue(shown.toString(), shown.contains("Thermo mug"));
    }
}
