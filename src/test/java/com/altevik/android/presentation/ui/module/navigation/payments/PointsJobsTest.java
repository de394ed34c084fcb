package com.altevik.android.presentation.ui.module.navigation.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.altevik.android.R;
import com.altevik.android.domain.model_kt.transfer_points.enums.PointsPartner;
import com.altevik.android.presentation.FishkaAppTestRunner;
import com.altevik.android.presentation.SignedInUser;
import com.altevik.android.presentation.dialog.bottom_sheet.confirm_transfer_points.ConfirmTransferPointsDialog;
import com.altevik.android.presentation.ui.module.navigation.payments.exchange_points.change_points_send.ChangePointsProcessActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.exchange_points.change_points_send.ChangePointsProcessViewModel;
import com.altevik.android.presentation.ui.module.navigation.payments.exchange_points.change_points_send.SilpoAuthDeepLinkDispatcherActivity;
import com.altevik.android.presentation.ui.module.navigation.MainScreen;
import com.altevik.android.presentation.ui.module.navigation.payments.exchange_points.chose_partner.ChoosePartnerActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.exchange_points.success.ChangePointsSuccessActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.points_transfer.PointsTransferActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.points_transfer_send.PointsTransferSendingActivity;
import com.altevik.android.presentation.ui.widget.input.InputWidget;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import stubs.backend.BackendServer;

/**
 * Points leave the card: a transfer to another user, found by the phone number and
 * confirmed by the SMS code; an exchange with a partner, whose sign-in link returns its code.
 */
// Each test in a sandbox of its own, as a process of its own (the started app leaves the SDK's singletons
// and its database behind).
@RunWith(FishkaAppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(instrumentedPackages = "com.altevik.android.presentation.ui.module.navigation.payments")
public class PointsJobsTest {

    @Rule
    public final SignedInUser.Online user = new SignedInUser.Online();

    @Test
    @Config(instrumentedPackages = "sandbox.PointsJobsTest.aTransferToAnotherUserIsConfirmedByTheCode")
    public void aTransferToAnotherUserIsConfirmedByTheCode() throws Exception {
        shadowOf(user.app).grantPermissions(Manifest.permission.READ_CONTACTS);
        Activity contacts = Robolectric.buildActivity(PointsTransferActivity.class).setup().get();
        SignedInUser.run(10);
        ((InputWidget) contacts.findViewById(R.id.iw_choose_person)).setText("380501234567");
        SignedInUser.run(5);
        contacts.findViewById(R.id.btn_choose_person_by_phone).performClick();
        SignedInUser.run(20);
        Intent sending = shadowOf(user.app).getNextStartedActivity();
        assertEquals(PointsTransferSendingActivity.class.getName(), sending.getComponent().getClassName());

        AppCompatActivity send = Robolectric.buildActivity(PointsTransferSendingActivity.class, sending).setup().get();
        SignedInUser.run(10);
        ((InputWidget) send.findViewById(R.id.iw_points_transfer_sending_points)).setText("100");
        send.findViewById(R.id.btn_points_transfer_sending_send).performClick();
        SignedInUser.run(20);
        ConfirmTransferPointsDialog confirm = dialog(send, ConfirmTransferPointsDialog.class);
        ((EditText) confirm.getView().findViewById(R.id.et_confirm_transfer_points_code)).setText(BackendServer.lastCode("380671112233"));
        confirm.getView().findViewById(R.id.btn_confirm_transfer_points).performClick();
        SignedInUser.waitFor(send::isFinishing);

        assertTrue(send.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(send).getResultCode());
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp", instrumentedPackages = "sandbox.PointsJobsTest.anExchangeWithAPartnerSignedInByItsLink")
    public void anExchangeWithAPartnerSignedInByItsLink() throws Exception {
        long balance = MainScreen.get(user.url, "profile-service/profile/fishka_card").getAsJsonObject().get("balance").getAsLong();
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        shadowOf(user.app.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(user.app.getPackageManager()).addIntentFilterForActivity(browser, web);

        Activity partners = Robolectric.buildActivity(ChoosePartnerActivity.class).setup().get();
        SignedInUser.run(20);
        View decor = partners.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1520, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 720, 1520);
        assertTrue(MainScreen.texts(decor).toString(), MainScreen.click(decor, "Grocery club"));
        SignedInUser.run(5);
        Intent opened = shadowOf(user.app).getNextStartedActivity();
        ActivityController<ChangePointsProcessActivity> controller = Robolectric.buildActivity(ChangePointsProcessActivity.class, opened).setup();
        ChangePointsProcessActivity process = controller.get();
        SignedInUser.run(20);
        ((InputWidget) process.findViewById(R.id.siw_points_transfer_sending_change_points)).setText("10");
        ((CheckBox) process.findViewById(R.id.cb_agreements)).setChecked(true);
        process.findViewById(R.id.btn_change_points_transfer).performClick();
        SignedInUser.run(10);
        assertEquals("https://grocery.example/link", shadowOf(user.app).getNextStartedActivity().getDataString());

        // The partner's page returns its code to the app.
        Intent back = new Intent(Intent.ACTION_VIEW, Uri.parse("altevik://silpologin?code=735214"));
        ActivityController<SilpoAuthDeepLinkDispatcherActivity> dispatcher = Robolectric.buildActivity(SilpoAuthDeepLinkDispatcherActivity.class, back);
        shadowOf(dispatcher.get()).setIsTaskRoot(false);
        dispatcher.setup();
        Intent returned = shadowOf(user.app).getNextStartedActivity();
        assertEquals(ChangePointsProcessActivity.class.getName(), returned.getComponent().getClassName());
        controller.newIntent(returned);
        SignedInUser.run(30);
        Intent done = shadowOf(user.app).getNextStartedActivity();
        Activity success = Robolectric.buildActivity(ChangePointsSuccessActivity.class, done).setup().get();
        assertEquals("10 points became 10 grocery points", ((TextView) success.findViewById(R.id.tvMessage)).getText().toString());
        assertEquals(balance - 1000, MainScreen.get(user.url, "profile-service/profile/fishka_card").getAsJsonObject().get("balance").getAsLong());
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp", instrumentedPackages = "sandbox.PointsJobsTest.anExchangeTriedOfflineLeavesTheButtonReady")
    public void anExchangeTriedOfflineLeavesTheButtonReady() throws Exception {
        ChangePointsProcessActivity process = openSilpoExchange().get();
        ((InputWidget) process.findViewById(R.id.siw_points_transfer_sending_change_points)).setText("10");
        ((CheckBox) process.findViewById(R.id.cb_agreements)).setChecked(true);
        offline();
        process.findViewById(R.id.btn_change_points_transfer).performClick();
        SignedInUser.run(5);
        assertFalse(process.getViewModel().getSetBtLoadingStateFlow().getValue());
        assertTrue(process.findViewById(R.id.siw_points_transfer_sending_change_points).isEnabled());
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp", instrumentedPackages = "sandbox.PointsJobsTest.anAmountOverTheBalanceRedrawsThePointsFrame")
    public void anAmountOverTheBalanceRedrawsThePointsFrame() throws Exception {
        ChangePointsProcessActivity process = openSilpoExchange().get();
        View frame = process.findViewById(R.id.csl_points);
        shadowOf(frame).clearWasInvalidated();
        // As the amount field's validation asks, for 2 000 points over the balance.
        process.getViewModel().validatePointsValue(127050);
        SignedInUser.run(5);
        assertTrue(process.findViewById(R.id.txt_exceeding_hint).isShown());
        // The frame's colour changed at the same size: it is drawn again.
        assertTrue(shadowOf(frame).wasInvalidated());
    }

    @Test
    @Config(instrumentedPackages = "sandbox.PointsJobsTest.theClosedExchangeScreensModelNoLongerFollowsTheNetwork")
    public void theClosedExchangeScreensModelNoLongerFollowsTheNetwork() throws Exception {
        ActivityController<ChangePointsProcessActivity> controller = openSilpoExchange();
        ChangePointsProcessViewModel model = controller.get().getViewModel();
        controller.pause().stop().destroy();
        offline();
        assertTrue(model.getNetworkState().getValue());
    }

    /** Opens the exchange of points for Silpo's, as the points screen does, and lets it load. */
    private ActivityController<ChangePointsProcessActivity> openSilpoExchange() throws InterruptedException {
        ActivityController<ChangePointsProcessActivity> controller = Robolectric.buildActivity(ChangePointsProcessActivity.class,
                ChangePointsProcessActivity.newIntent(user.app, PointsPartner.Silpo.INSTANCE)).setup();
        SignedInUser.run(20);
        return controller;
    }

    /** The device's network goes: the default network is lost, as the network callbacks hear. */
    private void offline() throws InterruptedException {
        shadowOf(user.app.getSystemService(ConnectivityManager.class)).setDefaultNetworkActive(false);
        SignedInUser.run(5);
    }

    private static <T extends Fragment> T dialog(AppCompatActivity activity, Class<T> type) {
        T found = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) found = type.cast(fragment);
        }
        assertNotNull(type.getSimpleName() + " is not shown", found);
        return found;
    }
}
