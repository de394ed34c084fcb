package com.altevik.android.data.repository;

import static com.altevik.android.data.db.RealmTestData.MAIN_THREAD;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.altevik.android.data.TestNetwork;
import com.altevik.android.data.TestServer;
import com.altevik.android.data.api.source.TransactionApiDataSource;
import com.altevik.android.data.db.DbSourceManager;
import com.altevik.android.data.db.RealmTestData;
import com.altevik.android.data.db.source.PartnerDbDataSource;
import com.altevik.android.data.db.source.TransactionDbDataSource;
import com.altevik.android.data.entity.PartnerAddressEntity;
import com.altevik.android.data.entity.PartnerEntity;
import com.altevik.android.data.entity.mapper.TransactionEntityDataMapper;
import com.altevik.android.data.entity.transaction.TransactionEntity;
import com.altevik.android.domain.model.TransactionModel;
import com.altevik.android.domain.model.TransactionsFilter;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The points history: loaded from the server into Realm with partner logos, newest first. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TransactionRepositoryTest {

    private final Application context = ApplicationProvider.getApplicationContext();
    private TestServer server;
    private TestNetwork network;
    private TransactionRepositoryImpl repository;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        network = new TestNetwork(context, server);
        DbSourceManager db = RealmTestData.openEmpty(TransactionEntity.class, PartnerEntity.class, PartnerAddressEntity.class);
        PartnerEntity okko = new PartnerEntity();
        okko.setId("okko");
        okko.setLogo("okko.png");
        new PartnerDbDataSource(MAIN_THREAD, db).saveAndRemoveOther(Arrays.asList(okko)).blockingAwait();
        repository = new TransactionRepositoryImpl(new TransactionEntityDataMapper(),
                new TransactionApiDataSource(network.module.provideTransactionService(network.builder(), network.client, network.gson())),
                new TransactionDbDataSource(MAIN_THREAD, db), network.prefs);
        server.answer("GET /transactions-service/transaction/history", 200, "["
                + "{\"id\": \"t1\", \"date\": 1000, \"partnerId\": \"okko\", \"balanceEarned\": 5, \"payed\": false},"
                + "{\"id\": \"t2\", \"date\": 3000, \"partnerId\": \"okko\", \"balanceBurned\": 20, \"payed\": true},"
                + "{\"id\": \"t3\", \"date\": 2000, \"partnerId\": \"okko\", \"balanceEarned\": 1, \"payed\": true}]");
    }

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void loadedTransactionsAreStoredWithTheirPartnerAndReadBackNewestFirst() {
        List<TransactionModel> loaded = repository.loadTransactions(null).blockingGet();

        assertEquals(Arrays.asList("t2", "t3", "t1"), ids(loaded));
        List<TransactionModel> stored = repository.getTransactions(null).blockingGet();
        assertEquals(Arrays.asList("t2", "t3", "t1"), ids(stored));
        assertEquals("okko.png", stored.get(0).getPartnerIcon());
        assertEquals(1000L, repository.getFirstTransactionTime());
    }

    @Test
    public void aFilteredLoadSendsTheFilterAndKeepsTheFirstTransactionTime() {
        TransactionsFilter filter = new TransactionsFilter();
        filter.setDateFrom(2500);
        filter.setTransactionWay(-1);

        repository.loadTransactions(filter).blockingGet();

        assertTrue(server.last().path.contains("dateFrom=2500"));
        assertTrue(server.last().path.contains("transactionWay=false"));
        assertEquals(-1L, repository.getFirstTransactionTime());
        assertEquals(Arrays.asList("t2"), ids(repository.getTransactions(filter).blockingGet()));
    }

    @Test
    public void theFirstPaidTransactionTimeIsTheOldestPaidOne() {
        assertEquals(2000L, (long) repository.loadFirstPayedTransactionTime().blockingGet());
        assertEquals(2000L, repository.getFirstPayedTransactionTime());
    }

    private static List<String> ids(List<TransactionModel> transactions) {
        return Arrays.asList(transactions.stream().map(TransactionModel::getId).toArray(String[]::new));
    }
}
