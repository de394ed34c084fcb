package com.altevik.android.presentation.ui.module.fuel_coupons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altevik.android.R;
import com.altevik.android.presentation.FishkaAppTestRunner;
import com.altevik.android.presentation.SignedInUser;
import com.altevik.android.presentation.ui.module.fuel_coupons.payment.choose_volume.ChooseFuelCouponVolumeActivity;
import com.altevik.android.presentation.ui.module.confirm_fuel_transfer.CheckFuelToFriendActivity;
import com.altevik.android.presentation.ui.module.navigation.MainScreen;
import com.altevik.android.presentation.ui.module.navigation.payments.fuel_transfer.FuelContactsActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.fuel_transfer_send.FuelTransferSendingActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.fuel_transfer_send.confirm_transfer_dialog.ConfirmTransferFuelDialog;
import com.altevik.android.presentation.ui.widget.input.InputWidget;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import stubs.backend.BackendServer;

/**
 * Fuel coupons: the volume chooser of a purchase lists the stand-in's fuels with their
 * prices, and a chosen fuel opens the litres to enter; the wallet's "send" sends a coupon to a friend
 * found by the phone number, confirmed by the SMS code, and the receipt follows.
 */
@RunWith(FishkaAppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h760dp", instrumentedPackages = "com.altevik.android.presentation.ui.module.fuel_coupons")
public class FuelCouponsJobsTest {

    @Rule
    public final SignedInUser.Online user = new SignedInUser.Online();

    @Test
    @Config(instrumentedPackages = "sandbox.FuelCouponsJobsTest.theChooserListsTheFuelsToBuy")
    public void theChooserListsTheFuelsToBuy() throws Exception {
        // As the payments tab's "buy fuel" opens it (this Huawei build shows HuaweiFuelDialog there instead).
        ChooseFuelCouponVolumeActivity chooser = Robolectric.buildActivity(ChooseFuelCouponVolumeActivity.class,
                ChooseFuelCouponVolumeActivity.getLaunchIntent(user.app, true, 2)).setup().get();
        SignedInUser.run(30);
        RecyclerView fuels = chooser.findViewById(R.id.rv_choose_fuel_coupon_volume);
        List<String> prices = MainScreen.texts(fuels);
        assertTrue(prices.toString(), prices.containsAll(List.of("56", "99", "54", "49")));

        fuels.getChildAt(0).performClick();
        SignedInUser.run(5);
        assertEquals(chooser.getString(R.string.title_enter_fuel_volume_or_sum),
                ((TextView) chooser.findViewById(R.id.txt_choose_fuel_coupon_volume_title)).getText().toString());
        View litres = chooser.findViewById(R.id.diw_choose_fuel_coupon_volume_liters);
        assertTrue(litres.isEnabled());
    }

    @Test
    @Config(instrumentedPackages = "sandbox.FuelCouponsJobsTest.theWalletSendsACouponToAFriend")
    public void theWalletSendsACouponToAFriend() throws Exception {
        // The A-95 group, then its 10-litre coupon FC-1001-2.
        FuelTransferSendingActivity sending = sendingToAFriend();
        RecyclerView coupons = sending.findViewById(R.id.rv_fuel_coupons);
        row(coupons, "30 л").performClick();
        SignedInUser.run(5);
        row(coupons, "10").performClick();
        sendAndConfirmWithTheSmsCode(sending);

        Intent receipt = shadowOf(user.app).getNextStartedActivity();
        assertEquals(CheckFuelToFriendActivity.class.getName(), receipt.getComponent().getClassName());
        String wallet2 = MainScreen.get(user.url, "coupons-service/api/v1/coupons?fuel=true").toString();
        assertFalse(wallet2, wallet2.contains("FC-1001-2"));
        assertTrue(wallet2, wallet2.contains("FC-1001-1"));
    }

    @Test
    @Config(instrumentedPackages = "sandbox.FuelCouponsJobsTest.theFriendGetsTheTypedLitres")
    public void theFriendGetsTheTypedLitres() throws Exception {
        // 8.03 litres of the 30 of A-95, typed in.
        FuelTransferSendingActivity sending = sendingToAFriend();
        row(sending.findViewById(R.id.rv_fuel_coupons), "30 л").performClick();
        SignedInUser.run(5);
        ((InputWidget) sending.findViewById(R.id.diw_litres)).setText("8.03");
        SignedInUser.run(5);
        sendAndConfirmWithTheSmsCode(sending);

        double left = -1;
        for (JsonElement category : MainScreen.get(user.url, "coupons-service/api/v1/coupons?fuel=true")
                .getAsJsonObject().getAsJsonArray("fuelCategories")) {
            JsonObject c = category.getAsJsonObject();
            if ("EURO95".equals(c.get("articleCode").getAsString())) left = c.get("totalBalance").getAsDouble();
        }
        assertEquals(30 - 8.03, left, 1e-6);
    }

    /** From the wallet's send button and the friend's phone typed in, the screen that sends him fuel. */
    private FuelTransferSendingActivity sendingToAFriend() throws InterruptedException {
        shadowOf(user.app).grantPermissions(Manifest.permission.READ_CONTACTS);
        FuelCouponsActivity wallet = Robolectric.buildActivity(FuelCouponsActivity.class,
                FuelCouponsActivity.getLaunchIntent(user.app, true)).setup().get();
        SignedInUser.run(30);
        wallet.findViewById(R.id.btn_send_fuel_coupones).performClick();
        Intent contactsIntent = shadowOf(user.app).getNextStartedActivity();
        assertEquals(FuelContactsActivity.class.getName(), contactsIntent.getComponent().getClassName());

        FuelContactsActivity contacts = Robolectric.buildActivity(FuelContactsActivity.class, contactsIntent).setup().get();
        SignedInUser.run(10);
        ((InputWidget) contacts.findViewById(R.id.iw_choose_person)).setText("380501234567");
        SignedInUser.run(5);
        contacts.findViewById(R.id.btn_choose_person_by_phone).performClick();
        SignedInUser.run(20);
        Intent sendingIntent = shadowOf(user.app).getNextStartedActivity();
        assertEquals(FuelTransferSendingActivity.class.getName(), sendingIntent.getComponent().getClassName());

        FuelTransferSendingActivity sending = Robolectric.buildActivity(FuelTransferSendingActivity.class, sendingIntent).setup().get();
        SignedInUser.run(20);
        return sending;
    }

    /** Sends what is chosen and confirms it with the SMS code that the stand-in sent. */
    private void sendAndConfirmWithTheSmsCode(FuelTransferSendingActivity sending) throws Exception {
        sending.findViewById(R.id.btn_fuel_coupons_send).performClick();
        SignedInUser.run(20);
        ConfirmTransferFuelDialog confirm = null;
        for (Fragment shown : sending.getSupportFragmentManager().getFragments()) {
            if (shown instanceof ConfirmTransferFuelDialog) confirm = (ConfirmTransferFuelDialog) shown;
        }
        assertNotNull("the SMS confirmation is not shown", confirm);
        ((InputWidget) confirm.getView().findViewById(R.id.iw_confirm_fuel_transfer_sms_code)).setText(BackendServer.lastCode("380671112233"));
        confirm.getView().findViewById(R.id.btn_confirm_fuel_transfer_accept).performClick();
        SignedInUser.run(20);
    }

    private static View row(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (MainScreen.texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row shows " + text + ": " + MainScreen.texts(list));
    }
}
