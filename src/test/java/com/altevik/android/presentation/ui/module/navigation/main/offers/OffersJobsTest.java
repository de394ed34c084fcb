package com.altevik.android.presentation.ui.module.navigation.main.offers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;


import com.altevik.android.R;
import com.altevik.android.presentation.FishkaApp;
import com.altevik.android.presentation.FishkaAppTestRunner;
import com.altevik.android.presentation.SignedInUser;
import com.altevik.android.presentation.ui.module.navigation.MainScreen;
import com.altevik.android.presentation.ui.module.navigation.NavigationActivity;
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.OffersAllActivity;
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.OffersAllViewModel;
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.models.OffersAllTab;
import com.altevik.android.presentation.view_model.offer.OfferViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.List;
import java.util.stream.Collectors;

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
 * The offers page of the main tab (job C1): tapping the selected offers tab again opens all
 * offers, with the stand-in's offers in their list (drawn with their partners' logos), searchable
 * by name (as the app matches, case-sensitively).
 */
@RunWith(FishkaAppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h760dp", instrumentedPackages = "com.altevik.android.presentation.ui.module.navigation")
public class OffersJobsTest {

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

    @Test
    @Config(instrumentedPackages = "sandbox.OffersJobsTest.theSelectedTabAgainOpensAllOffersToSearch")
    public void theSelectedTabAgainOpensAllOffersToSearch() throws Exception {
        NavigationActivity activity = MainScreen.start(app);
        ((TabLayout) activity.findViewById(R.id.tl_main)).getTabAt(0).select();
        Intent all = shadowOf(app).getNextStartedActivity();
        assertEquals(OffersAllActivity.class.getName(), all.getComponent().getClassName());

        OffersAllActivity screen = Robolectric.buildActivity(OffersAllActivity.class, all).setup().get();
        OffersAllViewModel offers = screen.getViewModel();
        assertTrue(SignedInUser.waitFor(() -> names(offers.getUiState().getValue().getGeneralItems()).contains("Coffee -10%")));
        screen.getViewModel().onTabSelected(OffersAllTab.GENERAL);
        screen.getViewModel().onSearchQueryChanged("Coffee");
        assertTrue(SignedInUser.waitFor(() -> names(offers.getUiState().getValue().getGeneralItems()).equals(List.of("Coffee -10%"))));
    }

    private static List<String> names(List<OfferViewModel> offers) {
        return offers.stream().map(OfferViewModel::getName).collect(Collectors.toList());
    }
}
