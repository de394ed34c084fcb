package com.altevik.android.presentation.ui.module.navigation.payments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.altevik.android.R;
import com.altevik.android.presentation.FishkaApp;
import com.altevik.android.presentation.FishkaAppTestRunner;
import com.altevik.android.presentation.SignedInUser;
import com.altevik.android.presentation.ui.module.navigation.NavigationActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.charity.CharityActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.exchange_points.chose_partner.ChoosePartnerActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.filling.number_of_liters.NumberOfLitersActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.insurance.InsuranceChooserActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.okko_pay_info.OkkoPayInfoActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.points_transfer.PointsTransferActivity;
import com.altevik.android.presentation.ui.adapters.rv.FishkapayItemModel;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * The payments tab (jobs I1, I6, I7): a pump's QR code opens the choice of litres, the info button
 * tells what the payment at the station is, and the services of the bottom sheet open their screens.
 */
// Each test in a sandbox of its own, as a process of its own (the started app leaves the SDK's singletons
// and its database behind).
@RunWith(FishkaAppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h760dp", instrumentedPackages = "com.altevik.android.presentation.ui.module.navigation.payments")
public class PaymentsJobsTest {

    @Rule
    public final SignedInUser.Online user = new SignedInUser.Online();

    private FishkaApp app;
    private PaymentsFragment payments;

    @Before
    public void setUp() throws Exception {
        app = user.app;
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        NavigationActivity activity = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        SignedInUser.run(20);
        activity.findViewById(R.id.bnmi_bottom_nav_payments).performClick();
        SignedInUser.run(30);
        payments = (PaymentsFragment) activity.getSupportFragmentManager().findFragmentByTag(PaymentsFragment.class.getName());
    }

    @Test
    @Config(instrumentedPackages = "sandbox.PaymentsJobsTest.aPumpsCodeOpensTheChoiceOfLitres")
    public void aPumpsCodeOpensTheChoiceOfLitres() throws Exception {
        payments.barcodeRecognized(new BarcodeResult(
                new Result("https://pay.example/qr?token=QR-LV001-P3", null, null, BarcodeFormat.QR_CODE), null));
        SignedInUser.run(30);
        Intent litres = shadowOf(app).getNextStartedActivity();
        assertEquals(NumberOfLitersActivity.class.getName(), litres.getComponent().getClassName());
        assertEquals("QR-LV001-P3", litres.getStringExtra("qr_token"));
    }

    @Test
    @Config(instrumentedPackages = "sandbox.PaymentsJobsTest.theInfoButtonTellsWhatThePaymentIs")
    public void theInfoButtonTellsWhatThePaymentIs() {
        payments.getView().findViewById(R.id.btn_payments_info).performClick();
        assertEquals(OkkoPayInfoActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(instrumentedPackages = "sandbox.PaymentsJobsTest.theSheetsServicesOpenTheirScreens")
    public void theSheetsServicesOpenTheirScreens() {
        Map<String, Class<?>> screens = new LinkedHashMap<>();
        screens.put("PUSH_FISHKA_PAY_TRANSFER_POINTS", PointsTransferActivity.class);
        screens.put("PUSH_FISHKA_PAY_CHARITY", CharityActivity.class);
        screens.put("PUSH_CHANGE_POINTS", ChoosePartnerActivity.class);
        screens.put("PUSH_INSURANCE", InsuranceChooserActivity.class);
        RecyclerView sheet = payments.getView().findViewById(R.id.rv_bottom_sheet_payments);
        sheet.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        sheet.layout(0, 0, 1000, 3000);
        for (Map.Entry<String, Class<?>> screen : screens.entrySet()) {
            row(sheet, screen.getKey()).performClick();
            Intent opened = shadowOf(app).getNextStartedActivity();
            assertEquals(screen.getKey(), screen.getValue().getName(), opened == null ? null : opened.getComponent().getClassName());
        }
    }

    private static View row(RecyclerView sheet, String type) {
        for (int i = 0; i < sheet.getChildCount(); i++) {
            Object item = sheet.getChildAt(i).getTag();
            if (item instanceof FishkapayItemModel && type.equals(((FishkapayItemModel) item).getViewType())) return sheet.getChildAt(i);
        }
        throw new AssertionError("the sheet offers no " + type);
    }
}
