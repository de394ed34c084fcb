package com.altevik.android.presentation.ui.module.navigation.payments.products;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.altevik.android.R;
import com.altevik.android.presentation.FishkaApp;
import com.altevik.android.presentation.FishkaAppTestRunner;
import com.altevik.android.presentation.SignedInUser;
import com.altevik.android.presentation.ui.module.check_activity.CheckActivity;
import com.altevik.android.presentation.ui.module.navigation.MainScreen;
import com.altevik.android.presentation.ui.module.navigation.NavigationActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.PaymentsFragment;
import com.altevik.android.presentation.ui.module.navigation.payments.filling.number_of_liters.NumberOfLitersActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.filling.prepay_fuel.PrepayFuelActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.products.payment.ProductsPaymentActivity;
import com.altevik.android.presentation.ui.widget.input.InputWidget;
import com.altevik.android.presentation.view_model.OpOrderProductViewModel;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * The station's goods after a fuel payment: the receipt's cross-sale leads "to shop", which
 * lists the station café's goods by section; a chosen item goes on to its payment, which fails to open in this
 * build.
 */
@RunWith(FishkaAppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h760dp", instrumentedPackages = "com.altevik.android.presentation.ui.module.navigation.payments")
public class ProductsJobsTest {

    @Rule
    public final SignedInUser.Online user = new SignedInUser.Online();

    @Test
    @Config(instrumentedPackages = "sandbox.ProductsJobsTest.aFuelReceiptsCrossSaleSellsTheCafesGoods")
    public void aFuelReceiptsCrossSaleSellsTheCafesGoods() throws Exception {
        FishkaApp app = user.app;
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        NavigationActivity main = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        SignedInUser.run(20);
        main.findViewById(R.id.bnmi_bottom_nav_payments).performClick();
        SignedInUser.run(30);
        ((PaymentsFragment) main.getSupportFragmentManager().findFragmentByTag(PaymentsFragment.class.getName())).barcodeRecognized(
                new BarcodeResult(new Result("https://pay.example/qr?token=QR-LV001-P3", null, null, BarcodeFormat.QR_CODE), null));
        SignedInUser.run(30);

        // 20 litres paid with the user's fuel coupons: the receipt follows.
        NumberOfLitersActivity litres = Robolectric.buildActivity(NumberOfLitersActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        SignedInUser.run(20);
        ((InputWidget) litres.findViewById(R.id.diw_number_of_liters)).setText("20");
        litres.findViewById(R.id.btn_number_of_liters_next).performClick();
        PrepayFuelActivity prepay = Robolectric.buildActivity(PrepayFuelActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        SignedInUser.run(30);
        prepay.findViewById(R.id.ptv_base_payment).performClick();
        SignedInUser.run(10);
        RecyclerView types = laidOut(((DialogFragment) shown(prepay)).getDialog().findViewById(R.id.rv_choose_credit_cards_dialog));
        types.getChildAt(types.getChildCount() - 1).performClick();
        SignedInUser.run(10);
        prepay.findViewById(R.id.btn_base_payment_pay).performClick();
        SignedInUser.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent receiptIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(CheckActivity.class.getName(), receiptIntent.getComponent().getClassName());

        // Closing the receipt offers the station's café; "to shop" lists its goods by section.
        CheckActivity receipt = Robolectric.buildActivity(CheckActivity.class, receiptIntent).setup().get();
        SignedInUser.run(10);
        List<String> texts = MainScreen.texts(receipt.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Lviv, Horodotska 100"));
        receipt.findViewById(R.id.btn_check_activity_close).performClick();
        SignedInUser.run(10);
        ((DialogFragment) shown(receipt)).getDialog().findViewById(R.id.btn_confirm_action_accept).performClick();
        SignedInUser.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent shopIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(ProductsActivity.class.getName(), shopIntent.getComponent().getClassName());
        ProductsActivity shop = Robolectric.buildActivity(ProductsActivity.class, shopIntent).setup().get();
        SignedInUser.run(10);
        RecyclerView sections = laidOut(shop.findViewById(R.id.rv_okko_products));
        texts = MainScreen.texts(sections);
        assertTrue(texts.toString(), texts.contains("Drinks") && texts.contains("Food") && !texts.contains("Tobacco"));

        // The food section opens on a tap; one hot dog (65) goes on to its payment.
        ViewGroup food = (ViewGroup) ((ViewGroup) sections.getChildAt(1)).getChildAt(0);
        food.getChildAt(0).performClick();
        SignedInUser.run(10);
        assertTrue(MainScreen.texts(food).toString(), MainScreen.texts(food).contains("Hot dog"));
        food.getChildAt(1).findViewById(R.id.btn_product_count_plus).performClick();
        texts = MainScreen.texts(shop.findViewById(R.id.tcbs_okko_products));
        assertTrue(texts.toString(), texts.contains("1 шт") && texts.contains("65 грн"));
        shop.findViewById(R.id.btn_total_check_bottom_sheet_next).performClick();
        Intent paymentIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(ProductsPaymentActivity.class.getName(), paymentIntent.getComponent().getClassName());
        assertEquals("QR-LV001-CAFE", paymentIntent.getStringExtra("qr_token"));
        List<OpOrderProductViewModel> order = paymentIntent.getParcelableArrayListExtra("OpOrderProductViewModel");
        assertEquals("Hot dog", order.get(0).product.getArticleName());
        assertEquals(65f, order.get(0).price * order.get(0).getCount(), 0f);

        // The payment screen ends the job in this build: its presenter's start asks FormatUtils whether now is
        // in the alcohol hours, whose time format and pattern the tree holds empty, so it throws.
        IllegalArgumentException end = assertThrows(IllegalArgumentException.class,
                () -> Robolectric.buildActivity(ProductsPaymentActivity.class, paymentIntent).setup());
        assertEquals("Not a valid time, expecting HH:MM:SS format", end.getMessage());
    }

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        return list;
    }

    private static Fragment shown(FragmentActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }
}
