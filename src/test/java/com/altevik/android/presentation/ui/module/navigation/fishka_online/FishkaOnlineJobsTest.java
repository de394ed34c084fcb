package com.altevik.android.presentation.ui.module.navigation.fishka_online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.altevik.android.R;
import com.altevik.android.presentation.FishkaAppTestRunner;
import com.altevik.android.presentation.SignedInUser;
import com.altevik.android.presentation.ui.module.auth.registration.terms_conditions.TermsAndConditionsActivity;
import com.altevik.android.presentation.ui.module.navigation.NavigationActivity;
import com.altevik.android.presentation.ui.module.navigation.fishka_online.info.FishkaOnlineInfoActivity;
import com.altevik.android.presentation.ui.module.navigation.fishka_online.online_details.FishkaOnlineDetailsActivity;
import com.altevik.android.presentation.ui.module.navigation.fishka_online.search.FishkaOnlineSearchActivity;
import com.altevik.android.presentation.view_model.OnlinePartnerViewModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * Fishka Online: the tab lists the seed's shops by category, the search finds a shop
 * by name, a shop's page opens its link with the user's card, and the info screen leads to the terms.
 */
// Each test in a sandbox of its own, as a process of its own (the started app leaves the SDK's singletons
// and its database behind).
@RunWith(FishkaAppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h760dp", instrumentedPackages = "com.altevik.android.presentation.ui.module.navigation.fishka_online")
public class FishkaOnlineJobsTest {

    @Rule
    public final SignedInUser.Online user = new SignedInUser.Online();

    @Test
    @Config(instrumentedPackages = "sandbox.FishkaOnlineJobsTest.theTabListsShopsAndAShopOpensItsLink")
    public void theTabListsShopsAndAShopOpensItsLink() throws Exception {
        NavigationActivity activity = openTab();
        RecyclerView list = find(activity.findViewById(R.id.vp_online), RecyclerView.class);
        assertTrue("no shop is listed", list != null && list.getAdapter().getItemCount() > 0);

        list.measure(1000, 2000);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent details = shadowOf(user.app).getNextStartedActivity();
        assertEquals(FishkaOnlineDetailsActivity.class.getName(), details.getComponent().getClassName());

        // The device has a browser.
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        web.addDataScheme("https");
        shadowOf(user.app.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(user.app.getPackageManager()).addIntentFilterForActivity(browser, web);

        Activity shop = Robolectric.buildActivity(FishkaOnlineDetailsActivity.class, details).setup().get();
        SignedInUser.run(20);
        shop.findViewById(R.id.btn_fishka_online_details_go_to).performClick();
        SignedInUser.run(10);
        Intent page = shadowOf(user.app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(user.url + "admitad/gadgets", page.getData().toString());
    }

    @Test
    @Config(instrumentedPackages = "sandbox.FishkaOnlineJobsTest.theSearchFindsAShopByName")
    public void theSearchFindsAShopByName() throws Exception {
        openTab().findViewById(R.id.btn_online_search).performClick();
        Intent opened = shadowOf(user.app).getNextStartedActivity();
        assertEquals(FishkaOnlineSearchActivity.class.getName(), opened.getComponent().getClassName());
        Activity search = Robolectric.buildActivity(FishkaOnlineSearchActivity.class, opened).setup().get();
        ((EditText) search.findViewById(R.id.etxt_search_toolbar)).setText("Travel");
        SignedInUser.run(10);
        RecyclerView results = search.findViewById(R.id.rv_search);
        List<?> shops = ((BaseQuickAdapter<?, ?>) results.getAdapter()).getData();
        assertEquals(1, shops.size());
        assertEquals("Travel Tickets", ((OnlinePartnerViewModel) shops.get(0)).getName());
    }

    @Test
    @Config(instrumentedPackages = "sandbox.FishkaOnlineJobsTest.theInfoLeadsToTheTerms")
    public void theInfoLeadsToTheTerms() throws Exception {
        openTab().findViewById(R.id.btn_online_info).performClick();
        Intent opened = shadowOf(user.app).getNextStartedActivity();
        Activity info = Robolectric.buildActivity(FishkaOnlineInfoActivity.class, opened).setup().get();
        TextView rules = info.findViewById(R.id.txt_activity_fishka_online_info_purchase_rules);
        Spanned text = (Spanned) rules.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(rules);
        assertEquals(TermsAndConditionsActivity.class.getName(),
                shadowOf(user.app).getNextStartedActivity().getComponent().getClassName());
    }

    private NavigationActivity openTab() throws Exception {
        NavigationActivity activity = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        SignedInUser.run(20);
        activity.findViewById(R.id.bnmi_bottom_nav_fishka_online).performClick();
        SignedInUser.run(30);
        return activity;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view) && ((RecyclerView) view).getAdapter().getItemCount() > 0) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
