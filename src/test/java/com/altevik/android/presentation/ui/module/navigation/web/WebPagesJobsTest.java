package com.altevik.android.presentation.ui.module.navigation.web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.altevik.android.R;
import com.altevik.android.presentation.FishkaAppTestRunner;
import com.altevik.android.presentation.SignedInUser;
import com.altevik.android.presentation.ui.module.navigation.payments.insurance.InsuranceChooserActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * Web content in the app: an insurance of the chooser opens the insurer's page with
 * the user's card number, and a push's in-app page opens its address.
 */
// Each test in a sandbox of its own, as a process of its own (the started app leaves the SDK's singletons
// and its database behind).
@RunWith(FishkaAppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(instrumentedPackages = "com.altevik.android.presentation.ui.module.navigation.web")
public class WebPagesJobsTest {

    @Rule
    public final SignedInUser.Online user = new SignedInUser.Online();

    @Test
    @Config(instrumentedPackages = "sandbox.WebPagesJobsTest.anInsuranceOpensTheInsurersPage")
    public void anInsuranceOpensTheInsurersPage() throws Exception {
        Activity chooser = Robolectric.buildActivity(InsuranceChooserActivity.class,
                InsuranceChooserActivity.Companion.getIntent(user.app, "payments")).setup().get();
        SignedInUser.run(20);
        chooser.findViewById(R.id.travel).performClick();
        Intent opened = shadowOf(user.app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());

        assertEquals("https://www.example.com/insurance/travel?id=2200000001001", loaded(opened));
    }

    @Test
    @Config(instrumentedPackages = "sandbox.WebPagesJobsTest.aPushOpensItsPageInTheApp")
    public void aPushOpensItsPageInTheApp() throws Exception {
        Intent push = WebViewActivity.Companion.getIntent(user.app, "PUSH_WEB_BROWSER_INNER", "https://news.example/autumn", "push");
        assertEquals("https://news.example/autumn", loaded(push));
    }

    private String loaded(Intent intent) throws Exception {
        Activity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        SignedInUser.run(20);
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.web_view_container)).getChildAt(0);
        return shadowOf(web).getLastLoadedUrl();
    }
}
