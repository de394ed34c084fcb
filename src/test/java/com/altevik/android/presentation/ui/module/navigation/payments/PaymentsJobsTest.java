package com.altevik.android.presentation.ui.module.navigation.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.altevik.android.R;
import com.altevik.android.presentation.FishkaApp;
import com.altevik.android.presentation.FishkaAppTestRunner;
import com.altevik.android.presentation.SignedInUser;
import com.altevik.android.presentation.dialog.bottom_sheet.CashRegisterDialog;
import com.altevik.android.presentation.ui.module.navigation.MainScreen;
import com.altevik.android.presentation.ui.module.navigation.NavigationActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.charity.CharityActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.exchange_points.chose_partner.ChoosePartnerActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.filling.fuel_invoice_for_payment.FuelInvoiceForPaymentActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.filling.number_of_liters.NumberOfLitersActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.insurance.InsuranceChooserActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.okko_pay_info.OkkoPayInfoActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.points_transfer.PointsTransferActivity;
import com.altevik.android.presentation.ui.adapters.rv.FishkapayItemModel;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * The payments tab: a pump's QR code opens the choice of litres, a full tank
 * ordered post-paid opens its invoice, the info button tells what the payment at the station is, and
 * the services of the bottom sheet open their screens.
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
    private ActivityController<NavigationActivity> navigation;

    @Before
    public void setUp() throws Exception {
        app = user.app;
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        navigation = Robolectric.buildActivity(NavigationActivity.class).setup();
        NavigationActivity activity = navigation.get();
        SignedInUser.run(20);
        activity.findViewById(R.id.bnmi_bottom_nav_payments).performClick();
        SignedInUser.run(30);
        payments = (PaymentsFragment) activity.getSupportFragmentManager().findFragmentByTag(PaymentsFragment.class.getName());
    }

    /** The screen that the payments tab opens for a code that its scanner reads. */
    private Intent openedByTheScan(String code) throws InterruptedException {
        payments.barcodeRecognized(new BarcodeResult(new Result(code, null, null, BarcodeFormat.QR_CODE), null));
        SignedInUser.run(30);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    @Config(instrumentedPackages = "sandbox.PaymentsJobsTest.aPumpsCodeOpensTheChoiceOfLitres")
    public void aPumpsCodeOpensTheChoiceOfLitres() throws Exception {
        Intent litres = openedByTheScan("https://pay.example/qr?token=QR-LV001-P3");
        assertEquals(NumberOfLitersActivity.class.getName(), litres.getComponent().getClassName());
        assertEquals("QR-LV001-P3", litres.getStringExtra("qr_token"));
    }

    @Test
    @Config(instrumentedPackages = "sandbox.PaymentsJobsTest.aPumpsCodeWithMoreParametersOpensTheChoiceOfLitres")
    public void aPumpsCodeWithMoreParametersOpensTheChoiceOfLitres() throws Exception {
        Intent litres = openedByTheScan("https://pay.example/qr?token=QR-LV001-P3&utm_source=sticker");
        assertEquals(NumberOfLitersActivity.class.getName(), litres == null ? null : litres.getComponent().getClassName());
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

    @Test
    @Config(instrumentedPackages = "sandbox.PaymentsJobsTest.aFullTankOrderOpensItsInvoiceToPayAtTheCashRegister")
    public void aFullTankOrderOpensItsInvoiceToPayAtTheCashRegister() throws Exception {
        payments.barcodeRecognized(new BarcodeResult(
                new Result("https://pay.example/qr?token=QR-LV001-P3", null, null, BarcodeFormat.QR_CODE), null));
        SignedInUser.run(30);
        NumberOfLitersActivity litres = Robolectric.buildActivity(NumberOfLitersActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        SignedInUser.run(20);
        litres.findViewById(R.id.btn_number_of_liters_to_full_tank).performClick();
        SignedInUser.run(10);
        ((DialogFragment) shown(litres)).getDialog().findViewById(R.id.btn_confirm_payment_accept).performClick();
        SignedInUser.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(FuelInvoiceForPaymentActivity.class.getName(), opened.getComponent().getClassName());

        // The stand-in's invoice: 900 litres of its EURO95 at 56.99, fifteen minutes to pay.
        FuelInvoiceForPaymentActivity invoice = Robolectric.buildActivity(FuelInvoiceForPaymentActivity.class, opened).setup().get();
        SignedInUser.run(20);
        List<String> texts = MainScreen.texts(invoice.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("900") && texts.contains("51 291.00") && texts.contains("1 250.5"));
        assertTrue(texts.toString(), texts.stream().anyMatch(text -> text.matches("14:\\d\\d")));

        // This build offers no card (Google Pay) on the invoice: it is paid at the cash register.
        invoice.findViewById(R.id.ptv_base_payment).performClick();
        SignedInUser.run(10);
        RecyclerView types = ((DialogFragment) shown(invoice)).getDialog().findViewById(R.id.rv_choose_credit_cards_dialog);
        types.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        types.layout(0, 0, 1000, 3000);
        assertEquals(1, types.getChildCount());
        types.getChildAt(0).performClick();
        SignedInUser.run(10);
        invoice.findViewById(R.id.btn_base_payment_pay).performClick();
        SignedInUser.run(5);
        assertTrue(shown(invoice) instanceof CashRegisterDialog);

        // Back on the payments tab, the unpaid invoice locks the scanner with its litres.
        navigation.pause().resume();
        SignedInUser.run(20);
        TextView lock = payments.getView().findViewById(R.id.txt_invoice_lock_payment_number_of_liters);
        assertTrue(lock != null && lock.isShown());
        assertEquals("900 L", lock.getText().toString());
    }

    private static Fragment shown(FragmentActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }

    private static View row(RecyclerView sheet, String type) {
        for (int i = 0; i < sheet.getChildCount(); i++) {
            Object item = sheet.getChildAt(i).getTag();
            if (item instanceof FishkapayItemModel && type.equals(((FishkapayItemModel) item).getViewType())) return sheet.getChildAt(i);
        }
        throw new AssertionError("the sheet offers no " + type);
    }
}
