package com.altevik.android.okko_driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.altevik.android.data.TestRoom;
import com.altevik.android.data.repository_kt.OkkoDriverRepositoryImpl;
import com.altevik.android.okko_driver.ui.auth.AuthOkkoDriverActivity;
import com.altevik.android.okko_driver.ui.cards.CardsActivity;
import com.altevik.android.okko_driver.ui.cashbox.CashBoxPaymentActivity;
import com.altevik.android.okko_driver.ui.coupons.CouponsActivity;
import com.altevik.android.okko_driver.ui.crossale.DriverCrossSaleActivity;
import com.altevik.android.okko_driver.ui.main.NavigationOkkoDriverActivity;
import com.altevik.android.okko_driver.ui.main.fragment.scann.ScanDriverFragment;
import com.altevik.android.okko_driver.ui.payment.PaymentActivity;
import com.altevik.android.okko_driver.ui.toka.charging.TokaChargingActivity;
import com.altevik.android.okko_driver.ui.toka.payment.TokaPaymentActivity;
import com.altevik.android.presentation.FishkaAppTestRunner;
import com.altevik.android.presentation.SignedInUser;
import com.altevik.android.presentation.ui.module.auth.splash.SplashActivity;
import com.altevik.android.presentation.ui.module.navigation.MainScreen;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import stubs.backend.BackendServer;

/**
 * The fleet driver's jobs through the driver's own screens as the app opens them (DriverJobsTest
 * builds the view models by hand): with the driver signed in, the splash opens his main screen,
 * whose cards, tabs, menu and dialogs lead on.
 */
// Each test in a sandbox of its own, as a process of its own (the started app leaves the SDK's singletons
// and its database behind).
@RunWith(FishkaAppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h760dp")
public class DriverScreensJobsTest {

    @Rule
    public final SignedInUser.Online user = new SignedInUser.Online();

    @Test
    @Config(instrumentedPackages = "sandbox.DriverScreensJobsTest.theMainScreenListsTheCardsAndACardOpensItsDetails")
    public void theMainScreenListsTheCardsAndACardOpensItsDetails() throws Exception {
        NavigationOkkoDriverActivity activity = driverScreen();
        List<String> shown = shown(activity.getWindow().getDecorView());
        // The litres card (the server's LITRE) shows its litres.
        assertTrue(shown.toString(), shown.contains("7777 **** **** 1201") && shown.contains("7777 **** **** 1302")
                && shown.contains("7777 **** **** 1403") && shown.contains("Litres card") && shown.contains("12Unit liters"));

        assertTrue(tap(activity.getWindow().getDecorView(), "7777 **** **** 1201"));
        Activity details = next(CardsActivity.class);
        shown = shown(details.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("3800.00Unit UAH") && shown.contains("Disable card"));
    }

    @Test
    @Config(instrumentedPackages = "sandbox.DriverScreensJobsTest.thePumpsQrCodeScannedForACardOpensItsPayment")
    public void thePumpsQrCodeScannedForACardOpensItsPayment() throws Exception {
        shadowOf(user.app).grantPermissions(Manifest.permission.CAMERA);
        NavigationOkkoDriverActivity activity = driverScreen();
        // The first card's "Scann" opens the scan tab for that card; the camera reads the pump's code.
        assertTrue(tap(activity.getWindow().getDecorView(), "Scann"));
        SignedInUser.run(10);
        ScanDriverFragment scan = (ScanDriverFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_navigation_okko_driver).getChildFragmentManager().getPrimaryNavigationFragment();
        scan.viewModel().barcodeRecognized(new BarcodeResult(
                new Result("https://pay.example/qr?token=QR-LV001-P3", null, null, BarcodeFormat.QR_CODE), null));
        SignedInUser.run(30);

        List<String> shown = shown(next(PaymentActivity.class).getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Lviv, Horodotska 100") && shown.contains("7777 **** **** 1201")
                && shown.contains("Confirm"));
    }

    @Test
    @Config(instrumentedPackages = "sandbox.DriverScreensJobsTest.aCodeOfNoPaymentLeavesTheScanTabReadingTheNextCode")
    public void aCodeOfNoPaymentLeavesTheScanTabReadingTheNextCode() throws Exception {
        ScanDriverFragment scan = scanTab();
        // A web page's code is no payment's: after its error and the scanner's pause, the pump's code opens its payment.
        read(scan, "https://example.com/about");
        SignedInUser.run(40);
        read(scan, "https://pay.example/qr?token=QR-LV001-P3");
        SignedInUser.run(30);
        List<String> shown = shown(next(PaymentActivity.class).getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("7777 **** **** 1201") && shown.contains("Type coupons"));
    }

    @Test
    @Config(instrumentedPackages = "sandbox.DriverScreensJobsTest.thePumpIsPaidWithTheCardChosenOnThePaymentScreenThroughToTheCheck")
    public void thePumpIsPaidWithTheCardChosenOnThePaymentScreenThroughToTheCheck() throws Exception {
        // Scanned from the scan tab without a card, the payment offers the driver's cards and coupons.
        View root = scanned("https://pay.example/qr?token=QR-LV001-P3", PaymentActivity.class);
        assertTrue(shown(root).toString(), shown(root).contains("Type coupons"));
        assertTrue(tap(root, "7777 **** **** 1201"));
        SignedInUser.run(20);
        assertTrue(tap(root, "Confirm"));
        SignedInUser.run(20);
        // Ten litres, sent with the keyboard's action; the order, payment, refuelling and check follow.
        assertTrue(MainScreen.type(root, "10") && done(root));
        assertTrue(until(() -> shown(root).contains("А-95 Євро")));
        assertTrue(shown(root).toString(), shown(root).contains("10"));
    }

    @Test
    @Config(instrumentedPackages = "sandbox.DriverScreensJobsTest.theCashBoxInvoiceIsPaidWithTheMoneyCardThroughToTheCheck")
    public void theCashBoxInvoiceIsPaidWithTheMoneyCardThroughToTheCheck() throws Exception {
        View root = confirmedCashBoxInvoice("108980");
        assertTrue(tap(root, "Pay"));
        assertTrue(until(() -> shown(root).contains("А-95 Євро")));
        assertTrue(shown(root).toString(), shown(root).contains("20"));
    }

    @Test
    @Config(instrumentedPackages = "sandbox.DriverScreensJobsTest.aCashBoxInvoiceOfTheMoneyCardsWholeBalanceCanBePaid")
    public void aCashBoxInvoiceOfTheMoneyCardsWholeBalanceCanBePaid() throws Exception {
        // The invoice's sum is the money card's whole A-95 balance (15 000.00 UAH), which covers it.
        View root = confirmedCashBoxInvoice("1500000");
        assertTrue(shown(root).toString(), shown(root).contains("Pay"));
    }

    @Test
    @Config(instrumentedPackages = "sandbox.DriverScreensJobsTest.twoHotDogsFromTheShopAreBoughtWithTheMoneyCardAndItsReceiptShown")
    public void twoHotDogsFromTheShopAreBoughtWithTheMoneyCardAndItsReceiptShown() throws Exception {
        // The shop's code: the one money card is taken, the shop opens; two hot dogs, the cart, its payment.
        View root = scanned("https://pay.example/shop?token=QR-LV001-P3", DriverCrossSaleActivity.class);
        assertTrue(tap(root, "Food"));
        SignedInUser.run(20);
        assertTrue(MainScreen.click(root, "Increase") && MainScreen.click(root, "Increase"));
        SignedInUser.run(20);
        assertTrue(shown(root).toString(), shown(root).contains("130.00 UAH"));
        assertTrue(tap(root, "Next"));
        SignedInUser.run(20);
        assertTrue(tap(root, "Pay"));
        assertTrue(until(() -> shown(root).contains("Stand-in bank")));
        assertTrue(shown(root).toString(), shown(root).contains("Hot dog") && shown(root).contains("130.00 UAH"));
    }

    @Test
    @Config(instrumentedPackages = "sandbox.DriverScreensJobsTest.aHotDogTakenBackInTheShopIsLoggedAsDiscarded")
    public void aHotDogTakenBackInTheShopIsLoggedAsDiscarded() throws Exception {
        List<String> events = SignedInUser.analyticsEvents();
        View root = scanned("https://pay.example/shop?token=QR-LV001-P3", DriverCrossSaleActivity.class);
        assertTrue(tap(root, "Food"));
        SignedInUser.run(20);
        // Two hot dogs put in, then one taken back (from two to one).
        assertTrue(MainScreen.click(root, "Increase") && MainScreen.click(root, "Increase"));
        SignedInUser.run(20);
        assertTrue(MainScreen.click(root, "Decrease"));
        SignedInUser.run(20);
        events.removeIf(event -> event == null || !event.matches("a_b2b_cross_(add|discard)goods_click"));
        assertEquals("[a_b2b_cross_addgoods_click, a_b2b_cross_addgoods_click, a_b2b_cross_discardgoods_click]", events.toString());
    }

    @Test
    @Config(instrumentedPackages = "sandbox.DriverScreensJobsTest.aShopPaymentThatTheCardsDayLimitRefusesShowsNoReceipt")
    public void aShopPaymentThatTheCardsDayLimitRefusesShowsNoReceipt() throws Exception {
        View root = scanned("https://pay.example/shop?token=QR-LV001-P3", DriverCrossSaleActivity.class);
        // The money card's day limit is used up at the processing's end after the app read the card.
        BackendServer.state(user.url).getAsJsonArray("drivers").get(0).getAsJsonObject().getAsJsonArray("cards").get(0)
                .getAsJsonObject().getAsJsonArray("limits").get(0).getAsJsonObject().addProperty("remaining", 0);
        assertTrue(tap(root, "Food"));
        SignedInUser.run(20);
        assertTrue(MainScreen.click(root, "Increase"));
        SignedInUser.run(20);
        assertTrue(tap(root, "Next"));
        SignedInUser.run(20);
        assertTrue(tap(root, "Pay"));
        // The refusal shows the error sheet, and no receipt.
        assertTrue(until(() -> ((FragmentActivity) current).getSupportFragmentManager().findFragmentByTag("ServerDriverErrorDialog") != null
                || shown(root).contains("Stand-in bank")));
        assertFalse(shown(root).toString(), shown(root).contains("Stand-in bank"));
    }

    @Test
    @Config(instrumentedPackages = "sandbox.DriverScreensJobsTest.anEvStationsConnectorIsPaidWithTheEvCardAndItsChargingStoppedToTheCheck")
    public void anEvStationsConnectorIsPaidWithTheEvCardAndItsChargingStoppedToTheCheck() throws Exception {
        View root = scanned("https://pay.example/qr?token=st_toka_101", TokaPaymentActivity.class);
        assertTrue(tap(root, "Connect"));
        SignedInUser.run(20);
        // The one EV card is taken; its payment shows the connector's price.
        assertTrue(shown(root).toString(), shown(root).contains("7777 **** **** 1403") && shown(root).contains("₴ 14.5"));
        assertTrue(tap(root, "Start charging"));
        // The order's invoice comes some seconds later; once paid, the charging screen follows the charging.
        assertTrue(until(() -> shadowOf(user.app).peekNextStartedActivity() != null));
        View charging = next(TokaChargingActivity.class).getWindow().getDecorView();
        List<String> shown = shown(charging);
        assertTrue(shown.toString(), shown.contains("Charging in process") && shown.contains("EV Lviv-1"));
        // Swiped to its end, the charging stops; the check of the final amount at the connector's price follows.
        assertTrue(swipe(charging, "Swipe right to complete"));
        assertTrue(until(() -> shown(charging).contains("14.50 грн")));
    }

    @Test
    @Config(instrumentedPackages = "sandbox.DriverScreensJobsTest.aCouponsDetailsShowItsQrCodeAndCvvInASheet")
    public void aCouponsDetailsShowItsQrCodeAndCvvInASheet() throws Exception {
        View root = couponsScreen();
        assertTrue(tap(root, "8888 **** 1001"));
        SignedInUser.run(20);
        assertTrue(tap(root, "Show QR code and CVV"));
        SignedInUser.run(30);
        List<String> shown = shown(lastWindow());
        assertTrue(shown.toString(), shown.contains("Your QR code for payment") && shown.contains("CPN:HCP-1001:20:EURO95")
                && shown.contains("4417"));
    }

    @Test
    @Config(instrumentedPackages = "sandbox.DriverScreensJobsTest.aFuelTypeTickedInTheCouponsFilterAndDismissedIsNotApplied")
    public void aFuelTypeTickedInTheCouponsFilterAndDismissedIsNotApplied() throws Exception {
        View root = couponsScreen();
        // The filter's first fuel type (gas, of neither coupon) ticked, then the sheet dismissed with back.
        root.findViewById(R.id.btn_filter).performClick();
        SignedInUser.run(20);
        assertTrue(tap(lastWindow(), ""));
        SignedInUser.run(5);
        View sheet = lastWindow();
        sheet.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        sheet.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        SignedInUser.run(20);
        // Opened again and applied as it opens, the filter keeps both coupons.
        root.findViewById(R.id.btn_filter).performClick();
        SignedInUser.run(20);
        assertTrue(tap(lastWindow(), "Apply"));
        SignedInUser.run(20);
        List<String> shown = shown(root);
        assertTrue(shown.toString(), shown.contains("8888 **** 1001") && shown.contains("8888 **** 2002"));
    }

    /** The driver's coupons, opened from the menu tab. */
    private View couponsScreen() throws Exception {
        NavigationOkkoDriverActivity activity = driverScreen();
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_menu);
        SignedInUser.run(10);
        assertTrue(tap(activity.getWindow().getDecorView(), "Coupones"));
        SignedInUser.run(10);
        return next(CouponsActivity.class).getWindow().getDecorView();
    }

    /** The window added last (a sheet is a window of its own). */
    private View lastWindow() {
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(current.getWindowManager())).getViews();
        return windows.get(windows.size() - 1);
    }

    /** Drags the handle at the start of the swipe button with the text past the button's end. */
    private static boolean swipe(View view, String text) throws InterruptedException {
        layout(view);
        SemanticsNode node = view instanceof ViewRootForTest && view.isShown()
                ? find(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), text) : null;
        if (node != null) {
            Rect button = node.getParent().getBoundsInRoot();
            float x = button.getLeft() + 28 * view.getResources().getDisplayMetrics().density, y = (button.getTop() + button.getBottom()) / 2;
            long down = SystemClock.uptimeMillis();
            for (int i = 0; i <= 21; i++) {
                view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), i == 0 ? MotionEvent.ACTION_DOWN
                        : i == 21 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE, x + (button.getRight() + 50 - x) * Math.min(i, 20) / 20, y, 0));
                SignedInUser.run(1);
            }
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (swipe(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    private static SemanticsNode find(SemanticsNode node, String text) {
        List<AnnotatedString> own = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (own != null && own.size() == 1 && own.get(0).getText().equals(text)) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, text);
            if (found != null) return found;
        }
        return null;
    }

    /** The code read by the scan tab (no card chosen) and the payment screen that the app started for it. */
    private View scanned(String code, Class<? extends Activity> type) throws Exception {
        read(scanTab(), code);
        SignedInUser.run(30);
        return next(type).getWindow().getDecorView();
    }

    /** The driver's scan tab, the camera allowed. */
    private ScanDriverFragment scanTab() throws Exception {
        shadowOf(user.app).grantPermissions(Manifest.permission.CAMERA);
        NavigationOkkoDriverActivity activity = driverScreen();
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_scan);
        SignedInUser.run(10);
        return (ScanDriverFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_navigation_okko_driver).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void read(ScanDriverFragment scan, String code) {
        scan.viewModel().barcodeRecognized(new BarcodeResult(new Result(code, null, null, BarcodeFormat.QR_CODE), null));
    }

    /**
     * The cash box's invoice for twenty litres of A-95 (the money card's purse) at the sum in kopecks, read by the
     * scan tab and confirmed with the one card that suits it.
     */
    private View confirmedCashBoxInvoice(String kopecks) throws Exception {
        View root = scanned(tlv("01", "S-LV001") + tlv("03", "Lviv, Horodotska 100") + tlv("05", "CB-7001") + tlv("06", kopecks)
                + tlv("07", "kp-cb-7001") + tlv("16", tlv("01", "9009") + tlv("03", "20000") + tlv("04", kopecks)), CashBoxPaymentActivity.class);
        assertTrue(tap(root, "Confirm"));
        SignedInUser.run(20);
        return root;
    }

    /** Whether the condition holds within a minute (the payments poll their orders a few seconds apart). */
    private static boolean until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 6; i++) if (SignedInUser.waitFor(condition)) return true;
        return false;
    }

    private static String tlv(String tag, String value) {
        return tag + String.format("%02d", value.length()) + value;
    }

    @Test
    @Config(instrumentedPackages = "sandbox.DriverScreensJobsTest.theMenuSwitchesTheAccountAndLogsOut")
    public void theMenuSwitchesTheAccountAndLogsOut() throws Exception {
        NavigationOkkoDriverActivity activity = driverScreen();
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_menu);
        SignedInUser.run(10);

        // The account switch lists the signed-in drivers by company and name.
        assertTrue(tap(activity.getWindow().getDecorView(), "Change account"));
        SignedInUser.run(10);
        DialogFragment accounts = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ChoseAccountDialog");
        List<String> shown = shown(accounts.getDialog().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Transit LLC") && shown.contains("Ivan Bondar"));
        accounts.dismiss();
        SignedInUser.run(5);

        // Log out, confirmed, leads to the driver's sign-in.
        assertTrue(tap(activity.getWindow().getDecorView(), "Exit"));
        SignedInUser.run(10);
        DialogFragment logout = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("LogoutDialog");
        logout.getDialog().findViewById(R.id.btn_dialog_confirm).performClick();
        SignedInUser.run(20);
        assertEquals(AuthOkkoDriverActivity.class.getName(), shadowOf(user.app).getNextStartedActivity().getComponent().getClassName());
    }

    /** The fleet driver signed in on this device (past the SMS check) through the app's repository, and the splash's start of his screen. */
    private NavigationOkkoDriverActivity driverScreen() throws Exception {
        user.app.getSharedPrefsDataManager().setDriverBaseUrl(user.url, true);
        OkkoDriverRepositoryImpl drivers = (OkkoDriverRepositoryImpl) SignedInUser.provided(user.app, "okkoDriverRepositoryImplProvider");
        TestRoom.onIo(() -> {
            drivers.login("fleet.driver", "Road2025go", true).blockingGet();
            drivers.getOtp2Fa("fleet.driver", "380931234567").blockingAwait();
            return drivers.checkOtp("fleet.driver", "380931234567", BackendServer.lastCode("fleet.driver")).blockingGet();
        });
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Frames come as the clock moves (the pull-to-refresh indicator spins while the cards load).
        ShadowChoreographer.setPaused(true);
        SignedInUser.run(60);
        return (NavigationOkkoDriverActivity) next(NavigationOkkoDriverActivity.class);
    }

    private Activity current;

    /** The screen that the app started next, which must be of this class, started. */
    private Activity next(Class<? extends Activity> type) throws Exception {
        Intent intent = shadowOf(user.app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        current = Robolectric.buildActivity(type, intent).setup().get();
        SignedInUser.run(30);
        return current;
    }

    /** The texts shown under the view, its Compose lists laid out first (with frames paused they lay out when drawn). */
    private static List<String> shown(View view) {
        layout(view);
        return MainScreen.texts(view);
    }

    private static boolean tap(View view, String text) {
        layout(view);
        return MainScreen.click(view, text);
    }

    /** Presses the keyboard's action of the first text field that Compose draws under the view. */
    private static boolean done(View view) {
        return MainScreen.onCompose(view, DriverScreensJobsTest::done);
    }

    private static boolean done(SemanticsNode node) {
        AccessibilityAction<?> action = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnImeAction());
        if (action != null) return (Boolean) ((kotlin.jvm.functions.Function0<?>) action.getAction()).invoke();
        for (SemanticsNode child : node.getChildren()) if (done(child)) return true;
        return false;
    }

    private static void layout(View view) {
        if (view instanceof ViewRootForTest) ((ViewRootForTest) view).measureAndLayoutForTest();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) layout(((ViewGroup) view).getChildAt(i));
        }
    }
}
