package com.altevik.android.presentation.ui.module.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altevik.android.R;
import com.altevik.android.presentation.FishkaApp;
import com.altevik.android.presentation.FishkaAppTestRunner;
import com.altevik.android.presentation.SignedInUser;
import com.altevik.android.presentation.dialog.bottom_sheet.info_message.InfoMessageDialog;
import com.altevik.android.presentation.ui.module.fuel_coupons.FuelCouponsActivity;
import com.altevik.android.presentation.ui.module.messages.message_details.FullscreenMessageActivity;
import com.altevik.android.presentation.ui.module.transactions.transaction_details.TransactionsDetailsActivity;
import com.altevik.android.presentation.view_model.NotificationViewModel;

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
 * The server's info messages (job N6): a screen shows the info message that the server has for it.
 */
// Each test in a sandbox of its own, as a process of its own (the started app leaves the SDK's singletons
// and its database behind).
@RunWith(FishkaAppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h760dp", instrumentedPackages = "com.altevik.android.presentation.ui.module.messages")
public class MessagesJobsTest {

    private FishkaApp app;
    private String url;

    @Before
    public void setUp() throws Exception {
        app = (FishkaApp) RuntimeEnvironment.getApplication();
        url = SignedInUser.signIn(app);
        SignedInUser.online(app);
    }

    @After
    public void tearDown() {
        BackendServer.stop(url);
    }

    @Test
    @Config(instrumentedPackages = "sandbox.MessagesJobsTest.aScreenShowsItsInfoMessage")
    public void aScreenShowsItsInfoMessage() throws Exception {
        AppCompatActivity wallet = Robolectric.buildActivity(FuelCouponsActivity.class).setup().get();
        SignedInUser.run(30);
        Fragment info = null;
        for (Fragment shown : wallet.getSupportFragmentManager().getFragments()) {
            if (shown instanceof InfoMessageDialog) info = shown;
        }
        assertNotNull("no info message is shown", info);
        assertEquals("Fuel wallet", ((TextView) info.getView().findViewById(R.id.txt_dialog_info_bottom_sheet_title)).getText().toString());
    }
}
