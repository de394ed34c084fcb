package com.altevik.android.presentation.ui.module.navigation.payments.fuel_transfer_send;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;

import com.altevik.android.data.TestNetwork;
import com.altevik.android.data.api.source.ProfileApiDataSource;
import com.altevik.android.data.entity.mapper.BalanceTransferEntityDataMapper;
import com.altevik.android.data.models.VersionName;
import com.altevik.android.data.repository.ProfileRepositoryImpl;
import com.altevik.android.domain.interactor.ProfileInteractor;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.domain.model.BalanceTransferModel;
import com.altevik.android.domain.repository.UserRepository;
import com.altevik.android.presentation.observer.BasePresentationSingleObserver;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;
import com.altevik.android.presentation.ui.module.navigation.payments.fuel_transfer_send.confirm_transfer_dialog.ConfirmTransferFuelContract;
import com.altevik.android.presentation.ui.module.navigation.payments.fuel_transfer_send.confirm_transfer_dialog.ConfirmTransferFuelDialog;
import com.altevik.android.presentation.ui.module.navigation.payments.fuel_transfer_send.confirm_transfer_dialog.ConfirmTransferFuelPresenter;
import com.altevik.android.presentation.ui.module.new_auth.analytics.FuelAnalytics;
import com.altevik.android.presentation.view_model.fuel.FuelCouponViewModel;
import com.altevik.android.presentation.SignedInUser;

import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.backend.BackendServer;

/**
 * Sending fuel coupons to a friend (job J3): the transfer is requested (the backend stand-in sends
 * the SMS code), the confirmation sheet's presenter takes the coupons and phone from the sheet's
 * arguments and confirms with the code, and the coupon leaves the sender's fuel wallet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FuelTransferTest {

    private static final String SENDER = "380671112233";
    private static final String FRIEND = "380501234567";

    private final Application context = ApplicationProvider.getApplicationContext();
    private String url;
    private String token;
    private ProfileInteractor interactor;

    @Before
    public void setUp() throws Exception {
        url = BackendServer.start(0);
        TestNetwork network = new TestNetwork(context, url);
        token = SignedInUser.token(url);
        network.prefs.setToken(token);
        ProfileRepositoryImpl repository = new ProfileRepositoryImpl(
                new ProfileApiDataSource(network.module.provideProfileApiService(network.builder(), network.client, network.gson())),
                null, null, network.prefs, null, null, new BalanceTransferEntityDataMapper(), new VersionName("8.8.93"));
        UserRepository users = SignedInUser.session();
        interactor = new ProfileInteractor(repository, users, Runnable::run, Schedulers::trampoline);
    }

    @After
    public void tearDown() {
        BackendServer.stop(url);
    }

    private String fuelWallet() throws Exception {
        Request request = new Request.Builder().url(url + "coupons-service/api/v1/coupons?fuel=true")
                .header("Authorization", "Bearer " + token).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    @Test
    public void aCouponIsSentToTheFriendWithTheSmsCode() throws Exception {
        assertTrue(fuelWallet().contains("FC-1001-2"));

        // The sending screen's request: the stand-in answers with the litres and sends the code.
        AtomicReference<BalanceTransferModel> requested = new AtomicReference<>();
        AtomicBoolean answered = new AtomicBoolean();
        interactor.transferFuelCoupons(FRIEND, Collections.singletonList("FC-1001-2"),
                new BasePresentationSingleObserver<BalanceTransferModel>() {
                    @Override
                    public void onSuccess(BalanceTransferModel model) {
                        requested.set(model);
                        answered.set(true);
                    }
                });
        SignedInUser.waitFor(answered::get);
        assertNotNull(requested.get());
        String code = BackendServer.lastCode(SENDER);
        assertNotNull(code);

        // The confirmation sheet, as the sending screen opens it.
        FuelCouponViewModel coupon = new FuelCouponViewModel();
        coupon.setId("FC-1001-2");
        coupon.setType("EURO95");
        coupon.setVolume(10f);
        Bundle args = ConfirmTransferFuelDialog.newInstance(Collections.singletonList(coupon), "+38 050 123 45 67").getArguments();

        ConfirmTransferFuelPresenter presenter = new ConfirmTransferFuelPresenter(null, interactor);
        BasePresenterImpl_MembersInjector.injectLogoutListener(presenter, new LogoutListener());
        presenter.fuelAnalytics = (FuelAnalytics) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{FuelAnalytics.class}, (proxy, method, a) -> null);
        AtomicBoolean success = new AtomicBoolean();
        presenter.onAttach((ConfirmTransferFuelContract.View) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ConfirmTransferFuelContract.View.class}, (proxy, method, a) -> {
                    if (method.getName().equals("success")) success.set(true);
                    if (method.getName().equals("shake")) throw new AssertionError("the code was refused");
                    return null;
                }));
        assertTrue(presenter.obtainTransaction(args));

        presenter.confirmFuelTransfer(code);
        SignedInUser.waitFor(success::get);

        assertTrue(success.get());
        assertFalse(fuelWallet().contains("FC-1001-2"));
        assertEquals(null, BackendServer.lastCode(SENDER));
    }
}
