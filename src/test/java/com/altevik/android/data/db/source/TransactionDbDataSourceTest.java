package com.altevik.android.data.db.source;

import static com.altevik.android.data.db.RealmTestData.MAIN_THREAD;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import com.altevik.android.data.db.DbSourceManager;
import com.altevik.android.data.db.RealmTestData;
import com.altevik.android.data.entity.PartnerAddressEntity;
import com.altevik.android.data.entity.PartnerEntity;
import com.altevik.android.data.entity.transaction.TransactionEntity;
import com.altevik.android.domain.model.TransactionsFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The points history in the app's Realm: saved with partner details, read back through the filter. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TransactionDbDataSourceTest {

    private TransactionDbDataSource transactions;
    private DbSourceManager db;

    @Before
    public void setUp() {
        db = RealmTestData.openEmpty(TransactionEntity.class, PartnerEntity.class, PartnerAddressEntity.class);
        transactions = new TransactionDbDataSource(MAIN_THREAD, db);
    }

    @Test
    public void savedTransactionsTakeTheLogoAndAddressOfTheirPartnerAndPlace() {
        PartnerEntity okko = new PartnerEntity();
        okko.setId("okko");
        okko.setLogo("okko.png");
        okko.setColor("#00ff00");
        new PartnerDbDataSource(MAIN_THREAD, db).saveAndRemoveOther(Arrays.asList(okko)).blockingAwait();
        PartnerAddressEntity station = new PartnerAddressEntity();
        station.setId("s1");
        station.setPartnerId("okko");
        station.setAddress("Kyiv, Peremohy 1");
        new PartnerAddressDbDataSource(MAIN_THREAD, db).syncAddresses(Arrays.asList(station)).blockingAwait();

        transactions.fillAndSaveTransactions(Arrays.asList(transaction("t1", "okko", "s1", 1L, 5f, 0f),
                transaction("t2", "unknown", "nowhere", 2L, 5f, 0f))).blockingGet();

        TransactionEntity read = transactions.getTransaction("t1").blockingGet();
        assertEquals("okko.png", read.getPartnerLogo());
        assertEquals("#00ff00", read.getPartnerColor());
        assertEquals("Kyiv, Peremohy 1", read.getAddress());
        assertNull(transactions.getTransaction("t2").blockingGet().getPartnerLogo());
    }

    @Test
    public void theFilterKeepsTheDateRangeDirectionAndPartnersNewestFirst() {
        transactions.fillAndSaveTransactions(Arrays.asList(
                transaction("early", "okko", null, 100L, 5f, 0f),
                transaction("from", "okko", null, 200L, 5f, 0f),
                transaction("burned", "okko", null, 250L, 0f, 7f),
                transaction("other", "silpo", null, 260L, 5f, 0f),
                transaction("to", "okko", null, 300L, 1f, 0f),
                transaction("late", "okko", null, 400L, 5f, 0f))).blockingGet();
        TransactionsFilter filter = new TransactionsFilter();
        filter.setDateFrom(200L);
        filter.setDateTo(300L);
        filter.setTransactionWay(1);
        filter.setPartners(Arrays.asList("okko"));

        List<String> ids = new ArrayList<>();
        for (TransactionEntity transaction : transactions.getTransactions(filter).blockingGet()) ids.add(transaction.getId());

        assertEquals(Arrays.asList("to", "from"), ids);
        assertEquals(6, transactions.getTransactions(null).blockingGet().size());
    }

    private static TransactionEntity transaction(String id, String partnerId, String placeId, long date,
                                                 float earned, float burned) {
        TransactionEntity transaction = new TransactionEntity();
        transaction.setId(id);
        transaction.setPartnerId(partnerId);
        transaction.setPlaceId(placeId);
        transaction.setDate(date);
        transaction.setBalanceEarned(earned);
        transaction.setBalanceBurned(burned);
        return transaction;
    }
}
