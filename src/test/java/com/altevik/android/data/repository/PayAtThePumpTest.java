package com.altevik.android.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.altevik.android.common.prefs.SharedPrefsPayments;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.data.TestNetwork;
import com.altevik.android.data.TestRoom;
import com.altevik.android.data.api.source.PaymentApiDataSource;
import com.altevik.android.data.api.source.TransactionApiDataSource;
import com.altevik.android.data.api.source.UserApiDataSource;
import com.altevik.android.data.db.DbSourceManager;
import com.altevik.android.data.db.RealmTestData;
import com.altevik.android.data.db.source.FillingPaymentDataDbDataSource;
import com.altevik.android.data.db.source.FishkaCardDbDataSource;
import com.altevik.android.data.db.source.UserDbDataSource;
import com.altevik.android.data.db_kt.offer.OfferDbSource;
import com.altevik.android.data.entity.FillingPaymentDataEntity;
import com.altevik.android.data.entity.FishkaCardEntity;
import com.altevik.android.data.entity.TargetEntity;
import com.altevik.android.data.entity.transaction.TransactionEntity;
import com.altevik.android.data.entity.UserEntity;
import com.altevik.android.data.entity.mapper.AuthTwoFAEntityMapper;
import com.altevik.android.data.entity.mapper.FishkaCardEntityDataMapper;
import com.altevik.android.data.entity.mapper.FuelCouponFiscalEntityDataMapper;
import com.altevik.android.data.entity.mapper.FuelCouponOrderEntityDataMapper;
import com.altevik.android.data.entity.mapper.TargetEntityDataMapper;
import com.altevik.android.data.entity.mapper.UserEntityDataMapper;
import com.altevik.android.data.entity.mapper.payee.FillingPaymentDataMapper;
import com.altevik.android.data.entity.mapper.payee.OpInvoiceMapper;
import com.altevik.android.data.entity.mapper.payee.OpPayMapper;
import com.altevik.android.data.entity.mapper.payee.OpProductsMapper;
import com.altevik.android.data.entity.mapper.payee.TransactionFiscalMapper;
import com.altevik.android.domain.executor.PostExecutionThread;
import com.altevik.android.domain.model.payee.OpInvoiceModel;
import com.altevik.android.domain.model.payee.OpOrderItemModel;
import com.altevik.android.domain.model.payee.OpPayModel;
import com.altevik.android.domain.model.payee.OpQrDataScanModel;
import com.altevik.android.presentation.SignedInUser;

import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.backend.BackendServer;

/**
 * Paying for fuel at the pump with OKKO Pay, through PaymentRepositoryImpl against the backend stand-in:
 * the pump's QR code is scanned, ten litres are ordered, the invoice is paid with a card, and the
 * purchase then stands in the card's transactions.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PayAtThePumpTest {

    private static final String PUMP = "QR-LV001-P3";
    private static final String PHONE = "380671112233";

    private final Application context = ApplicationProvider.getApplicationContext();
    private String url;
    private TestNetwork network;
    private PaymentRepositoryImpl payments;

    @Before
    public void setUp() throws Exception {
        url = BackendServer.start(0);
        network = new TestNetwork(context, url);
        // The PIN sign-in's encoder hides its key, so the session is taken at the stand-in directly.
        network.prefs.setToken("Bearer " + SignedInUser.token(url));
        // The repository waits for its own database writes, so they run on the calling thread here.
        PostExecutionThread here = Schedulers::trampoline;
        DbSourceManager db = RealmTestData.openEmpty(UserEntity.class, FishkaCardEntity.class, TargetEntity.class,
                FillingPaymentDataEntity.class);
        UserDbDataSource users = new UserDbDataSource(here, db);
        FishkaCardDbDataSource cards = new FishkaCardDbDataSource(here, db);
        SharedPrefsPayments paymentPrefs = new SharedPrefsPayments(context);
        new UserRepositoryImpl(
                new UserEntityDataMapper(new TargetEntityDataMapper(), new FishkaCardEntityDataMapper(), new AuthTwoFAEntityMapper()),
                new UserApiDataSource(network.module.provideUserService(network.builder(), network.client), network.prefs),
                users, network.prefs, paymentPrefs, cards, new TrustedDeviceUtil(context, network.prefs),
                new OfferDbSource(TestRoom.open(context))).loadUser().blockingGet();
        payments = new PaymentRepositoryImpl(users,
                new PaymentApiDataSource(network.module.providePaymentService(network.builder(), network.client, network.gson())),
                cards, new FillingPaymentDataDbDataSource(db), paymentPrefs, network.prefs, new OpProductsMapper(),
                new FillingPaymentDataMapper(), new OpInvoiceMapper(), new OpPayMapper(), new FuelCouponOrderEntityDataMapper(),
                new FuelCouponFiscalEntityDataMapper(), new TransactionFiscalMapper());
    }

    @After
    public void tearDown() {
        BackendServer.stop(url);
    }

    @Test
    public void tenLitresOrderedAtThePumpArePaidByCardAndStandInTheTransactions() {
        OpQrDataScanModel pump = payments.qrDataScan(PHONE, PUMP).blockingGet();
        assertEquals("Lviv, Horodotska 100", pump.getFuelStationAddress());
        assertEquals("EURO95", pump.getProducts().get(0).getArticleCode());

        List<OpOrderItemModel> litres = Collections.singletonList(new OpOrderItemModel("EURO95", 569.9f, 10));
        OpInvoiceModel invoice = payments.qrDataOrder(PHONE, PUMP, 0f, litres).blockingGet();
        assertNotNull(invoice.getKeypay());

        OpPayModel paid = payments.pay(PHONE, "card-token", 8, invoice.getKeypay()).blockingGet();
        assertNotNull(paid.getRrn());

        List<TransactionEntity> history = new TransactionApiDataSource(
                network.module.provideTransactionService(network.builder(), network.client, network.gson()))
                .transactions(null).blockingGet();
        TransactionEntity last = history.get(0);
        assertEquals(569.9f, last.getMoneySpent(), 0.001f);
        assertTrue(last.getBalanceEarned() > 0);
        assertEquals("EURO95", last.getGoods().get(0).getArticleCode());
    }
}
