package com.altevik.android.presentation.ui.module.navigation.main.offers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altevik.android.R;
import com.altevik.android.presentation.FishkaAppTestRunner;
import com.altevik.android.presentation.SignedInUser;
import com.altevik.android.presentation.ui.module.navigation.MainScreen;
import com.altevik.android.presentation.ui.module.navigation.NavigationActivity;
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.OffersAllActivity;
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.OffersAllViewModel;
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.models.OffersAllTab;
import com.altevik.android.presentation.ui.module.navigation.main.offers.fuel_discount.all_discount.AllFuelDiscountsActivity;
import com.altevik.android.presentation.ui.module.navigation.main.offers.fuel_discount.discount_details.DiscountDetailsActivity;
import com.altevik.android.presentation.ui.module.navigation.main.presents.PresentsActivity;
import com.altevik.android.presentation.ui.module.offer.offer_details.new_offer.OfferActivity;
import com.altevik.android.presentation.view_model.offer.OfferViewModel;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * The offers page of the main tab: tapping the selected offers tab again opens
 * all offers, searchable; all fuel discounts, of which one opens its details; an offer's row opens the offer, whose "Activate" activates it at the
 * stand-in; "all presents" opens the user's presents.
 */
@RunWith(FishkaAppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h760dp", instrumentedPackages = "com.altevik.android.presentation.ui.module.navigation")
public class OffersJobsTest {

    @Rule
    public final SignedInUser.Online user = new SignedInUser.Online();

    @Test
    @Config(instrumentedPackages = "sandbox.OffersJobsTest.theSelectedTabAgainOpensAllOffersToSearch")
    public void theSelectedTabAgainOpensAllOffersToSearch() throws Exception {
        NavigationActivity activity = MainScreen.start(user.app);
        ((TabLayout) activity.findViewById(R.id.tl_main)).getTabAt(0).select();
        Intent all = shadowOf(user.app).getNextStartedActivity();
        assertEquals(OffersAllActivity.class.getName(), all.getComponent().getClassName());

        OffersAllActivity screen = Robolectric.buildActivity(OffersAllActivity.class, all).setup().get();
        OffersAllViewModel offers = screen.getViewModel();
        assertTrue(SignedInUser.waitFor(() -> names(offers.getUiState().getValue().getGeneralItems()).contains("Coffee -10%")));
        screen.getViewModel().onTabSelected(OffersAllTab.GENERAL);
        screen.getViewModel().onSearchQueryChanged("Coffee");
        assertTrue(SignedInUser.waitFor(() -> names(offers.getUiState().getValue().getGeneralItems()).equals(List.of("Coffee -10%"))));
    }

    @Test
    @Config(instrumentedPackages = "sandbox.OffersJobsTest.anOfferActivatedFromAllOffersShowsActivated")
    public void anOfferActivatedFromAllOffersShowsActivated() throws Exception {
        OffersAllActivity screen = allOffers();
        assertTrue(MainScreen.click(screen.getWindow().getDecorView(), "50 points for a car wash"));
        Intent offer = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(offer, Activity.RESULT_OK, new Intent().putExtra("id", "of-3").putExtra("activated", true));
        assertTrue(texts(screen).toString(), SignedInUser.waitFor(() -> texts(screen).contains("ACTIVATED")));
    }

    @Test
    @Config(instrumentedPackages = "sandbox.OffersJobsTest.aFlickToTheNextPageSelectsItsTab")
    public void aFlickToTheNextPageSelectsItsTab() throws Exception {
        OffersAllActivity screen = allOffers();
        View decor = screen.getWindow().getDecorView();
        long down = SystemClock.uptimeMillis();
        // A short, fast swipe to the left: the pager passes half the page only after the finger is up.
        for (int i = 0; i <= 6; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 6 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            decor.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, 600 - 30 * Math.min(i, 5), 1000, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        SignedInUser.run(20);
        assertTrue(texts(screen).toString(), texts(screen).contains("Coffee -10%"));
        assertEquals(OffersAllTab.GENERAL, screen.getViewModel().getUiState().getValue().getSelectedTab());
    }

    private OffersAllActivity allOffers() throws Exception {
        OffersAllActivity screen = Robolectric.buildActivity(OffersAllActivity.class, new Intent(user.app, OffersAllActivity.class)).setup().get();
        assertTrue(texts(screen).toString(), SignedInUser.waitFor(() -> texts(screen).contains("ACTIVATE")));
        return screen;
    }

    private static List<String> texts(Activity screen) {
        View decor = screen.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1520, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 720, 1520);
        return MainScreen.texts(decor);
    }

    private static List<String> names(List<OfferViewModel> offers) {
        return offers.stream().map(OfferViewModel::getName).collect(Collectors.toList());
    }

    @Test
    @Config(instrumentedPackages = "sandbox.OffersJobsTest.allFuelDiscountsOpenADiscount")
    public void allFuelDiscountsOpenADiscount() throws Exception {
        NavigationActivity activity = MainScreen.start(user.app);
        activity.findViewById(R.id.btn_preview_offers_fuel_all).performClick();
        Intent all = shadowOf(user.app).getNextStartedActivity();
        assertEquals(AllFuelDiscountsActivity.class.getName(), all.getComponent().getClassName());

        AllFuelDiscountsActivity discounts = Robolectric.buildActivity(AllFuelDiscountsActivity.class, all).setup().get();
        SignedInUser.run(30);
        View decor = discounts.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1520, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 720, 1520);
        assertTrue(MainScreen.texts(decor).toString(), MainScreen.click(decor, "-1.50 UAH/l"));
        Intent details = shadowOf(user.app).getNextStartedActivity();
        assertEquals(DiscountDetailsActivity.class.getName(), details.getComponent().getClassName());

        DiscountDetailsActivity screen = Robolectric.buildActivity(DiscountDetailsActivity.class, details).setup().get();
        SignedInUser.run(30);
        assertEquals("-1.50 UAH/l", ((TextView) screen.findViewById(R.id.txt_discount_details_title)).getText().toString());
        assertEquals("Your discount on A-95", ((TextView) screen.findViewById(R.id.txt_discount_details_description)).getText().toString());
    }

    @Test
    @Config(instrumentedPackages = "sandbox.OffersJobsTest.anOffersRowOpensTheOfferWhichActivates")
    public void anOffersRowOpensTheOfferWhichActivates() throws Exception {
        NavigationActivity activity = MainScreen.start(user.app);
        ((RecyclerView) activity.findViewById(R.id.rv_preview_offers_general_offers)).getChildAt(0).performClick();
        Intent offer = shadowOf(user.app).getNextStartedActivity();
        assertEquals(OfferActivity.class.getName(), offer.getComponent().getClassName());

        OfferActivity screen = Robolectric.buildActivity(OfferActivity.class, offer).setup().get();
        SignedInUser.run(30);
        List<String> shown = MainScreen.texts(screen.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Double points for A-95"));
        button(screen.getWindow().getDecorView(), "Activate").performClick();
        SignedInUser.run(20);

        boolean accepted = false;
        for (JsonElement each : MainScreen.get(user.url, "offers-service/api/v2/offers").getAsJsonArray()) {
            accepted |= each.getAsJsonObject().get("id").getAsString().equals("of-1") && each.getAsJsonObject().get("accepted").getAsBoolean();
        }
        assertTrue("the stand-in holds the offer activated", accepted);
    }

    @Test
    @Config(instrumentedPackages = "sandbox.OffersJobsTest.allPresentsOpensThePresents")
    public void allPresentsOpensThePresents() throws Exception {
        NavigationActivity activity = MainScreen.start(user.app);
        activity.findViewById(R.id.btn_preview_offers_presents_all).performClick();
        SignedInUser.run(5);
        Intent presents = shadowOf(user.app).getNextStartedActivity();
        assertEquals(PresentsActivity.class.getName(), presents.getComponent().getClassName());

        PresentsActivity screen = Robolectric.buildActivity(PresentsActivity.class, presents).setup().get();
        SignedInUser.run(30);
        List<String> shown = MainScreen.texts(screen.findViewById(R.id.rv_presents));
        assertTrue(shown.toString(), shown.contains("Birthday coffee"));
    }

    private static Button button(View view, String label) {
        if (view instanceof Button && label.contentEquals(((TextView) view).getText())) return (Button) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = button(((ViewGroup) view).getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }
}
