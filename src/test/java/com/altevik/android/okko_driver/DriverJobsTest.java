package com.altevik.android.okko_driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.data.TestRoom;
import com.altevik.android.data.api.DriverNetworkModule;
import com.altevik.android.data.api.interceptor.SignatureInterceptor;
import com.altevik.android.data.api.servise_kt.OkkoDriverApi;
import com.altevik.android.data.api.sorce_kt.OkkoDriverRemoteSource;
import com.altevik.android.data.db_kt.RoomDBModule;
import com.altevik.android.data.db_kt.okko_driver.OkkoDriverDbSource;
import com.altevik.android.data.repository_kt.OkkoDriverRepositoryImpl;
import com.altevik.android.okko_driver.ui.cashbox.fragment.card.CashBoxPaymentCardViewModel;
import com.altevik.android.okko_driver.ui.model.FuelViewModel;
import com.altevik.android.okko_driver.ui.model.ScanParseResultModel;
import com.altevik.android.okko_driver.ui.model.ScanResultViewModel;
import com.altevik.android.okko_driver.ui.payment.fragment.card.PaymentCardViewModel;
import com.altevik.android.okko_driver.ui.payment.fragment.card.delegate.PaymentCardViewModelDelegate;
import com.altevik.android.okko_driver.ui.payment.fragment.card.model.CashBoxPaymentCardParam;
import com.altevik.android.okko_driver.ui.payment.fragment.card.model.PaymentCardAction;
import com.altevik.android.okko_driver.ui.payment.fragment.card.model.PaymentCardError;
import com.altevik.android.okko_driver.ui.payment.fragment.card.model.PaymentCardParam;
import com.altevik.android.data.models.VersionName;
import com.altevik.android.data.entity.mapper.okko_driver.DriverLogin2FAResponseMapper;
import com.altevik.android.data.entity.mapper.okko_driver.DriverLoginResponseMapper;
import com.altevik.android.data.entity.mapper.okko_driver.OkkoDriverUserEntityMapper;
import com.altevik.android.data.entity.mapper.okko_driver.QrCodeResponseMapper;
import com.altevik.android.data.entity.mapper.okko_driver.TransactionDtoResponseMapper;
import com.altevik.android.data.entity.mapper.okko_driver.card.CardDataMapper;
import com.altevik.android.data.entity.mapper.okko_driver.card.CardsResponseMapper;
import com.altevik.android.data.entity.mapper.okko_driver.card.LimitDataResponseMapper;
import com.altevik.android.data.entity.mapper.okko_driver.card.UahBalanceResponseMapper;
import com.altevik.android.data.entity.mapper.okko_driver.coupon.CouponDataResponseMapper;
import com.altevik.android.data.entity.mapper.okko_driver.coupon.CouponsResponseMapper;
import com.altevik.android.domain.executor.PostExecutionThread;
import com.altevik.android.domain.executor.ThreadExecutor;
import com.altevik.android.domain.interactor.OkkoDriverInteractor;
import com.altevik.android.domain.repository.UserRepository;
import com.altevik.android.okko_driver.analytics.Action;
import com.altevik.android.okko_driver.analytics.Click;
import com.altevik.android.okko_driver.analytics.Error;
import com.altevik.android.okko_driver.analytics.Event;
import com.altevik.android.okko_driver.analytics.Fail;
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics;
import com.altevik.android.okko_driver.analytics.Page;
import com.altevik.android.okko_driver.analytics.Pick;
import com.altevik.android.okko_driver.analytics.Success;
import com.altevik.android.okko_driver.ui.auth.AuthFlow;
import com.altevik.android.okko_driver.ui.auth.fragment.login.LoginViewModel;
import com.altevik.android.okko_driver.ui.auth.fragment.login.model.AccountItem;
import com.altevik.android.okko_driver.ui.auth.fragment.login.model.LoginResult;
import com.altevik.android.okko_driver.ui.auth.fragment.otp.OtpViewModel;
import com.altevik.android.okko_driver.ui.cards.fragment.cards.CardsDriverViewModel;
import com.altevik.android.okko_driver.ui.coupons.fragment.list.MyCouponsDriverViewModel;
import com.altevik.android.okko_driver.ui.coupons.fragment.list.model.FilterFuelItem;
import com.altevik.android.okko_driver.ui.coupons.fragment.list.model.FilterOptions;
import com.altevik.android.okko_driver.ui.model.CardUiModel;
import com.altevik.android.okko_driver.ui.model.FuelCardType;
import com.altevik.android.okko_driver.ui.model.FuelCouponUiModel;
import com.altevik.android.okko_driver.ui.model.PaymentObjectType;
import com.altevik.android.okko_driver.ui.model.Transaction;
import com.altevik.android.okko_driver.ui.model.maper.DateFormatter;
import com.altevik.android.okko_driver.ui.transactions.fragment.transactions.TransactionsViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.locks.LockSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.backend.BackendServer;

/**
 * The fleet driver's jobs that DriverScreensJobsTest and DriverSignInJobsTest don't take, through the screens'
 * view models, the interactor, the repository and the driver API (signed calls) against the backend stand-in:
 * a new password by SMS code, the coupons with their fuel filter, the transactions of a period,
 * the pump's card screen's two-litre minimum and a saved account's removal.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DriverJobsTest {

    private final Application context = ApplicationProvider.getApplicationContext();
    private String backend;
    private SharedPrefsDataManager prefs;
    private OkkoDriverDbSource drivers;
    private OkkoDriverRepositoryImpl repository;
    private OkkoDriverInteractor interactor;
    private LoginViewModel viewModel;
    private DriverNetworkModule module;
    private String hostname;
    private okhttp3.OkHttpClient client;
    private final List<Object> events = new ArrayList<>();
    /** Every state the sign-in screen is shown, in order: it leaves a flow's state at once for the next one. */
    private final List<LoginResult> shown = Collections.synchronizedList(new ArrayList<>());
    private final CoroutineScope screen = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start(0);
        drivers = new OkkoDriverDbSource(TestRoom.open(context));
        TestRoom.onIo(() -> {
            RoomDBModule.Companion.appDatabase(context).getOpenHelper().getWritableDatabase().execSQL("DELETE FROM okko_driver_user");
            return true;
        });
        prefs = new SharedPrefsDataManager(context);
        prefs.setDriverBaseUrl(backend, true);
        module = new DriverNetworkModule(context);
        hostname = module.provideDriverBaseUrl(prefs);
        client = module.provideDriverOkHttpClient(new VersionName("8.8.93"), prefs,
                new SignatureInterceptor(prefs), module.provideDriverBaseOkHttpClient(null), hostname);
        OkkoDriverApi api = module.provideDriverApi(module.provideDriverRetrofitBuilder(
                module.provideRxErrorHandlingDriverCallAdapterFactory(prefs, client, drivers), hostname), client);
        repository = new OkkoDriverRepositoryImpl(
                new OkkoDriverRemoteSource(api, new TrustedDeviceUtil(context, prefs)), drivers, prefs,
                new OkkoDriverUserEntityMapper(), new DriverLoginResponseMapper(), new DriverLogin2FAResponseMapper(),
                new CardsResponseMapper(new CardDataMapper(new UahBalanceResponseMapper(), new LimitDataResponseMapper())),
                new QrCodeResponseMapper(), new CouponsResponseMapper(new CouponDataResponseMapper()),
                new TransactionDtoResponseMapper(), (event, pairs) -> events.add(event));
        ThreadExecutor now = Runnable::run;
        PostExecutionThread mainThread = AndroidSchedulers::mainThread;
        interactor = new OkkoDriverInteractor(repository, now, noFishkaUser(), mainThread);
        interactor.analytics = (event, pairs) -> events.add(event);
        viewModel = injected(new LoginViewModel(interactor, prefs));
        BuildersKt.launch(screen, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                (scope, continuation) -> viewModel.getAuthorisedState().collect((state, emitted) -> {
                    shown.add(state);
                    return Unit.INSTANCE;
                }, continuation));
    }

    @After
    public void tearDown() {
        CoroutineScopeKt.cancel(screen, null);
        BackendServer.stop(backend);
    }

    @Test
    public void aDriverWhoForgotHisPasswordSetsANewOneWithTheSmsCodeAndSignsInWithIt() {
        // The new-password screen hands the login and the new password to the SMS code screen.
        OtpViewModel otp = injected(new OtpViewModel(interactor));
        otp.initParams(AuthFlow.RenewPassword, "fleet.driver", "NewRoad2026go", null, false);
        onIo(otp, otp::getOtpPassword);
        assertTrue(events.contains(Success.GET_OTP_PASS_SUCCESS));
        onIo(otp, () -> otp.setSmsCodeFromService(BackendServer.lastCode("fleet.driver")));
        // The code's check shows no progress: the screen waits for the result.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!events.contains(Success.UPD_PASS_OTPENTER_SUCCESS) && System.currentTimeMillis() < deadline) {
            LockSupport.parkNanos(10_000_000L);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(events.contains(Success.UPD_PASS_OTPENTER_SUCCESS));
        assertEquals(AuthFlow.MainScreen, otp.getSmsCodeAdoptionState().getValue().getAuthFlow());

        onIo(viewModel, () -> viewModel.loginClick("fleet.driver", "NewRoad2026go", false));
        assertTrue(events.contains(Success.LOGIN_SUCCESS));
        assertTrue(prefs.getDriverLoggedInOnes());
    }

    @Test
    public void theDriverSeesHisCouponsAndFiltersThemByFuel() {
        signInPastTwoFactorCheck();
        MyCouponsDriverViewModel coupons = injected(new MyCouponsDriverViewModel(interactor));
        onIo(coupons, coupons::onRefresh);

        List<FuelCouponUiModel> shown = coupons.getCouponsState().getValue();
        assertEquals(2, shown.size());
        assertEquals("HCP-1001", shown.get(0).getCardAlias());
        assertEquals(FuelCardType.EURO95, shown.get(0).getFuelType());
        assertTrue(events.contains(Success.MY_COUPONS_SUCCESS));

        FilterOptions options = coupons.getFilterDialogState().getValue().getFilterOptions();
        coupons.onFilterSet(new FilterOptions(options.getMaxCoupon(), options.getMinCoupon(), options.getAllFuelTypes(),
                options.getMinNominal(), options.getMaxNominal(), options.getCouponStatus(),
                Collections.singletonList(new FilterFuelItem(FuelCardType.DIESEL_EURO, true))));
        shown = coupons.getCouponsState().getValue();
        assertEquals(1, shown.size());
        assertEquals("PCP-2002", shown.get(0).getCardAlias());
    }

    @Test
    public void theDriverSeesTheTransactionsOfTheChosenPeriod() {
        signInPastTwoFactorCheck();
        // The model loads on creation, which the screen does off the main thread.
        TransactionsViewModel transactions = TestRoom.onIo(() -> injected(new TransactionsViewModel(interactor)));
        // The first load asks for the current hour only, which holds none of the seed's payments.
        long deadline = System.currentTimeMillis() + 10_000;
        while (transactions.getProgressState().getValue() && System.currentTimeMillis() < deadline) {
            LockSupport.parkNanos(10_000_000L);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(transactions.getTransactionsState().getValue().isEmpty());

        Date from = new Date(1735689600000L); // 1 January 2025, 00:00 UTC
        onIo(transactions, () -> transactions.onFilterSet(
                new com.altevik.android.okko_driver.ui.transactions.fragment.transactions.model.FilterOptions(
                        from, new Date(1735776000000L), null, null)));

        List<Transaction> shown = transactions.getTransactionsState().getValue();
        assertEquals(1, shown.size());
        Transaction payment = shown.get(0);
        assertEquals("000000004411", payment.getRrn());
        assertEquals(FuelCardType.DIESEL_EURO, payment.getFuelType());
        assertEquals("4", payment.getQuantity());
        assertEquals("2179.60", payment.getPrice());
        assertEquals(PaymentObjectType.UAH_CARD, payment.getObjectType());
        assertEquals(DateFormatter.INSTANCE.formatDDMMYYYY(from), transactions.getTransactionPeriodState().getValue().getStartDate());
    }

    @Test
    public void atThePumpTheCardScreenRefusesLessThanTwoLitresAndPaysTenAtThePumpsPrice() {
        // The card screen: confirm, then less than two litres is refused, ten litres are paid (the payment
        // that follows: DriverScreensJobsTest).
        PaymentCardViewModel cardScreen = cardScreenAtThePump();
        List<PaymentCardAction> actions = new ArrayList<>();
        BuildersKt.launch(screen, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                (scope, continuation) -> cardScreen.getAction().collect((action, emitted) -> {
                    actions.add(action);
                    return Unit.INSTANCE;
                }, continuation));
        cardScreen.apply();
        assertFalse(cardScreen.getUiState().getValue().isConfirmationMode());
        cardScreen.onCapacityChanged("1");
        cardScreen.pay();
        assertEquals(PaymentCardError.LESS_THAN_TWO_LITERS, cardScreen.getUiState().getValue().getError());
        cardScreen.onCapacityChanged("10");
        assertEquals("569.90", cardScreen.getUiState().getValue().getAmount());
        cardScreen.pay();
        PaymentCardAction.Pay pay = (PaymentCardAction.Pay) actions.get(0);
        assertEquals(10000, pay.getMl());
        assertEquals(56990, pay.getKop());
    }

    @Test
    public void theCardScreenPaysTheKopecksItShowsForSeventySevenLitres() {
        PaymentCardViewModel cardScreen = cardScreenAtThePump();
        cardScreen.apply();
        // 77 litres at 56.99 are 4388.23: the payment is for 438823 kopecks.
        cardScreen.onCapacityChanged("77");
        assertEquals("4 388.23", cardScreen.getUiState().getValue().getAmount());
        assertEquals(438823, cardScreen.getUiState().getValue().getKop());
    }

    @Test
    public void theCashBoxCardScreenShowsALargeInvoicesSumToTheKopeck() {
        signInPastTwoFactorCheck();
        CardsDriverViewModel cards = injected(new CardsDriverViewModel(interactor));
        onIo(cards, cards::onRefresh);
        CardUiModel money = cards.getCardsState().getValue().get(0);
        // A cash box invoice of 1 234 567.89 UAH for twenty litres of A-95.
        ScanParseResultModel invoice = new ScanParseResultModel(123456789, "S-LV001", 20000, "", "kp-cb-7001",
                "Lviv, Horodotska 100", "CB-7001", "9009", "", "", "", FuelCardType.EURO95, "", "", "", "", 0, money);
        CashBoxPaymentCardViewModel cardScreen = injected(new CashBoxPaymentCardViewModel());
        cardScreen.setParams(new CashBoxPaymentCardParam(invoice, money, "Fleet"));
        assertEquals("1234567.89", cardScreen.getUiState().getValue().getAmount());
    }

    /** The card screen for the Lviv pump's A-95 (56.99) with the driver's money card, as the scan screen opens it. */
    private PaymentCardViewModel cardScreenAtThePump() {
        signInPastTwoFactorCheck();
        CardsDriverViewModel cards = injected(new CardsDriverViewModel(interactor));
        onIo(cards, cards::onRefresh);
        CardUiModel money = cards.getCardsState().getValue().get(0);
        // The pump's QR code, as the scan screen hands it on with the card chosen before the scan.
        ScanResultViewModel scan = new ScanResultViewModel("Pump", "Lviv, Horodotska 100",
                new FuelViewModel(5699, FuelCardType.EURO95), null, "QR-LV001-P3", "scan", null, money);
        PaymentCardViewModel cardScreen = injected(new PaymentCardViewModel(new PaymentCardViewModelDelegate()));
        cardScreen.setData(new PaymentCardParam(scan, money, "Fleet", 0, 0, ""));
        return cardScreen;
    }

    @Test
    public void theDriverRemovesHisSavedAccountFromTheSignInList() {
        onIo(viewModel, () -> viewModel.loginClick("fleet.driver", "Road2025go", true));
        viewModel.getSavedDrivers();
        long deadline = System.currentTimeMillis() + 10_000;
        while (viewModel.getSavedDriversState().getValue() == null && System.currentTimeMillis() < deadline) {
            LockSupport.parkNanos(10_000_000L);
        }
        List<AccountItem> saved = viewModel.getSavedDriversState().getValue();
        assertEquals(1, saved.size());
        assertEquals("fleet.driver", saved.get(0).getUserLogin());

        viewModel.deleteDriverAccount(saved.get(0));
        deadline = System.currentTimeMillis() + 10_000;
        while (!viewModel.getSavedDriversState().getValue().isEmpty() && System.currentTimeMillis() < deadline) {
            LockSupport.parkNanos(10_000_000L);
        }
        assertTrue(viewModel.getSavedDriversState().getValue().isEmpty());
    }

    /** Signs the fleet driver in on a new device and passes the SMS check, so his token is in use. */
    private void signInPastTwoFactorCheck() {
        onIo(viewModel, () -> viewModel.loginClick("fleet.driver", "Road2025go", false));
        OtpViewModel otp = injected(new OtpViewModel(interactor));
        otp.initParams(AuthFlow.TwoFa, "fleet.driver", "Road2025go", flowShown().getUserPhone(), false);
        onIo(otp, otp::getOtp2Fa);
        onIo(otp, () -> otp.setSmsCodeFromService(BackendServer.lastCode("fleet.driver")));
        // The driver main screen follows the current driver, which puts the checked token in use.
        TestRoom.onIo(() -> {
            BuildersKt.runBlocking(Dispatchers.getIO(),
                    (scope, continuation) -> FlowKt.first(repository.subscribeCurrentDriver(), continuation));
            return true;
        });
    }

    /** The flow that the sign-in screen was sent on (the last state with one), or null. */
    private LoginResult flowShown() {
        LoginResult flow = null;
        synchronized (shown) {
            for (LoginResult state : shown) if (state.getAuthFlow() != null) flow = state;
        }
        return flow;
    }

    /**
     * A view model's call runs on a worker, as the app's interactors run it on their executor; the
     * driver API answers on OkHttp's threads and the result comes back on the main thread, where
     * the call ends by clearing the model's progress.
     */
    private static void onIo(com.altevik.android.okko_driver.ui.base.BaseViewModel model, Runnable call) {
        TestRoom.onIo(() -> {
            call.run();
            return true;
        });
        long end = System.currentTimeMillis() + 10_000;
        do {
            LockSupport.parkNanos(10_000_000L);
            shadowOf(Looper.getMainLooper()).idle();
        } while (model.getProgressState().getValue() && System.currentTimeMillis() < end);
    }

    private <T extends com.altevik.android.okko_driver.ui.base.BaseViewModel> T injected(T model) {
        model.analytics = new Recording();
        model.fenronorLogger = (event, pairs) -> events.add(event);
        return model;
    }

    /** The driver's sign-in never asks for the Fishka user. */
    private static UserRepository noFishkaUser() {
        return (UserRepository) Proxy.newProxyInstance(UserRepository.class.getClassLoader(),
                new Class<?>[]{UserRepository.class}, (proxy, method, args) -> {
                    throw new AssertionError("Fishka user asked for: " + method.getName());
                });
    }

    /** Keeps the events that the view model reports. */
    private final class Recording extends OkkoDriverAnalytics {
        @Override public void click(Click e) { events.add(e); }
        @Override public void click(Click e, HashMap<String, Object> p) { events.add(e); }
        @Override public void action(Action e) { events.add(e); }
        @Override public void action(Action e, HashMap<String, Object> p) { events.add(e); }
        @Override public void success(Success e) { events.add(e); }
        @Override public void success(Success e, HashMap<String, Object> p) { events.add(e); }
        @Override public void fail(Fail e) { events.add(e); }
        @Override public void fail(Fail e, HashMap<String, Object> p) { events.add(e); }
        @Override public void view(Page e) { events.add(e); }
        @Override public void view(Page e, HashMap<String, Object> p) { events.add(e); }
        @Override public void error(Error e) { events.add(e); }
        @Override public void event(Event e) { events.add(e); }
        @Override public void event(Event e, HashMap<String, Object> p) { events.add(e); }
        @Override public void pick(Pick e) { events.add(e); }
    }
}
