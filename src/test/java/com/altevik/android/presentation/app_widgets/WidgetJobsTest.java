package com.altevik.android.presentation.app_widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.util.SizeF;
import android.widget.GridView;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.altevik.android.R;
import com.altevik.android.presentation.FishkaAppTestRunner;
import com.altevik.android.presentation.SignedInUser;
import com.altevik.android.presentation.app_widgets.prices.sizes.PricesAppWidgetMedium;
import com.altevik.android.presentation.app_widgets.prices.sizes.PricesAppWidgetSmall;
import com.altevik.android.presentation.ui.module.auth.splash.SplashActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.util.ReflectionHelpers;

/**
 * The home-screen widgets: the card widget's update shows the user's card number and
 * barcode, and a tap on it opens the app at its splash; the prices widget shows the card's balance,
 * and the medium one's fuel grid the stand-in's fuel prices.
 */
@RunWith(FishkaAppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(instrumentedPackages = "com.altevik.android.presentation.app_widgets")
public class WidgetJobsTest {

    @Rule
    public final SignedInUser.Online user = new SignedInUser.Online();

    @Test
    public void theCardWidgetShowsTheCardAndOpensTheApp() throws Exception {
        View widget = draw(BarcodeFishkaAppWidget.class, 7);
        assertEquals("2200000001001", ((TextView) widget.findViewById(R.id.tvCardNumber)).getText().toString());

        widget.findViewById(R.id.llBarcode).performClick();
        SignedInUser.run(5);
        Intent opened = shadowOf(user.app).getNextStartedActivity();
        assertNotNull("the tap opened nothing", opened);
        assertEquals(SplashActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    @Config(instrumentedPackages = "sandbox.WidgetJobsTest.thePricesWidgetShowsTheBalance")
    public void thePricesWidgetShowsTheBalance() throws Exception {
        View widget = draw(PricesAppWidgetSmall.class, 8);
        // The size map's smallest view, the small widget, shows the balance.
        List<String> texts = allTexts(widget).stream().map(t -> t.replace('\u00a0', ' ')).collect(Collectors.toList());
        assertTrue(texts.toString(), texts.contains("1 250,5"));
    }

    @Test
    @Config(instrumentedPackages = "sandbox.WidgetJobsTest.theMediumWidgetsGridShowsTheFuelPrices")
    public void theMediumWidgetsGridShowsTheFuelPrices() throws Exception {
        draw(PricesAppWidgetMedium.class, 9);
        // The widget's views at the launcher's medium size (Robolectric's launcher draws only the
        // smallest), in a widget host, whose grid takes its rows from the service's own factory.
        Object info = ((Map<?, ?>) ReflectionHelpers.getField(shadowOf(AppWidgetManager.getInstance(user.app)), "widgetInfos")).get(9);
        RemoteViews medium = ((RemoteViews) ReflectionHelpers.getField(info, "lastRemoteViews")).getRemoteViewsToApply(user.app, new SizeF(250, 110));
        GridView grid = medium.apply(user.app, new AppWidgetHostView(user.app)).findViewById(R.id.gvFuelType);
        List<String> prices = new ArrayList<>();
        for (int i = 0; i < grid.getCount(); i++) {
            View row = grid.getAdapter().getView(i, null, grid);
            prices.add(((TextView) row.findViewById(R.id.tvFuelTypeUah)).getText() + "," + ((TextView) row.findViewById(R.id.tvFuelTypeCoins)).getText());
        }
        assertEquals(List.of("56,99", "59,99", "54,49", "57,49"), prices);
    }

    /** The widget's view after the launcher binds it and the app updates it. */
    private View draw(Class<?> widget, int id) throws InterruptedException {
        ComponentName provider = new ComponentName(user.app, widget);
        ShadowAppWidgetManager launcher = shadowOf(AppWidgetManager.getInstance(user.app));
        launcher.bindAppWidgetId(id, provider);
        user.app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider));
        SignedInUser.run(20);
        View view = launcher.getViewFor(id);
        assertNotNull("the widget was not drawn", view);
        return view;
    }

    /** The texts under a widget's view (which no window shows). */
    private static List<String> allTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(allTexts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }
}
