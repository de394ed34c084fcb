package com.altevik.android.presentation.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.altevik.android.presentation.FishkaAppTestRunner;
import com.altevik.android.presentation.SignedInUser;
import com.altevik.android.presentation.ui.module.navigation.MainScreen;
import com.altevik.android.presentation.ui.module.navigation.payments.charity.CharityActivity;
import com.appsflyer.AppsFlyerConversionListener;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * Attribution links: a deep link that AppsFlyer's conversion callback delivers on the first
 * launch of a non-organic install is stored, and the next main screen opens its screen.
 */
@RunWith(FishkaAppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(instrumentedPackages = "com.altevik.android.presentation.deeplink")
public class AttributionLinkJobsTest {

    @Rule
    public final SignedInUser.Online user = new SignedInUser.Online();

    @Test
    @Config(instrumentedPackages = "sandbox.AttributionLinkJobsTest.anAppsFlyerLinkOpensItsScreenOnTheMainScreen")
    public void anAppsFlyerLinkOpensItsScreenOnTheMainScreen() throws Exception {
        Intent opened = openedByAnAppsFlyerLink("https://appsite.example/charity");
        assertNotNull("the link opened nothing", opened);
        assertEquals(CharityActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    @Config(instrumentedPackages = "sandbox.AttributionLinkJobsTest.aProjectLinkWithoutItsIdOpensTheCharities")
    public void aProjectLinkWithoutItsIdOpensTheCharities() throws Exception {
        Intent opened = openedByAnAppsFlyerLink("https://appsite.example/charity/project");
        assertNotNull("the link opened nothing", opened);
        assertEquals(CharityActivity.class.getName(), opened.getComponent().getClassName());
    }

    /** What the main screen opens for an AppsFlyer conversion that carries the link. */
    private Intent openedByAnAppsFlyerLink(String link) throws Exception {
        // The listener that the app's AppsFlyer hands the SDK at its start, called as the SDK calls it.
        Method listener = AppsFlyer.class.getDeclaredMethod("getAppsFlyerConversionListener");
        listener.setAccessible(true);
        Map<String, Object> conversion = new HashMap<>();
        conversion.put("af_status", "Non-organic");
        conversion.put("is_first_launch", true);
        conversion.put("deep_link_value", link);
        ((AppsFlyerConversionListener) listener.invoke(user.app.getAppsFlyer())).onConversionDataSuccess(conversion);

        MainScreen.start(user.app);
        SignedInUser.waitFor(() -> user.app.getSharedPrefsDataManager().getFullDeepLinkValue() == null);
        Intent opened = shadowOf(user.app).getNextStartedActivity();
        return opened;
    }
}
