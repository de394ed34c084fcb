package com.altevik.android.data.repository;

import static com.altevik.android.data.db.RealmTestData.MAIN_THREAD;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.altevik.android.data.TestNetwork;
import com.altevik.android.data.TestRoom;
import com.altevik.android.data.TestServer;
import com.altevik.android.data.api.source.OffersApiDataSource;
import com.altevik.android.data.api.sorce_kt.OfferRemoteSource;
import com.altevik.android.data.db.DbSourceManager;
import com.altevik.android.data.db.RealmTestData;
import com.altevik.android.data.db.source.FuelDiscountDbDataSource;
import com.altevik.android.data.db.source.OfferOnlineDbDataSource;
import com.altevik.android.data.db.source.PartnerDbDataSource;
import com.altevik.android.data.db.source.PresentDbDateSource;
import com.altevik.android.data.db_kt.offer.OfferDbSource;
import com.altevik.android.data.entity.PartnerEntity;
import com.altevik.android.data.entity.PresentEntity;
import com.altevik.android.data.entity.mapper.PresentEntityDataMapper;
import com.altevik.android.data.entity.mapper.offer.OfferOnlineEntityDataMapper;
import com.altevik.android.data.entity.mapper.offer.fuel.FuelDiscountExtendedDataMapper;
import com.altevik.android.data.entity.offer.OfferOnlineEntity;
import com.altevik.android.domain.model.offer.BaseOffer;
import com.altevik.android.domain.model.offer.OfferFilter;
import com.altevik.android.domain.model.offer.OfferModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Offers from the server go into Room, with their partners' icons from Realm, and are read back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OffersRepositoryTest {

    private final Application context = ApplicationProvider.getApplicationContext();
    private TestServer server;
    private OffersRepositoryImpl repository;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        TestNetwork network = new TestNetwork(context, server);
        DbSourceManager db = RealmTestData.openEmpty(PartnerEntity.class, OfferOnlineEntity.class, PresentEntity.class);
        PartnerDbDataSource partners = new PartnerDbDataSource(MAIN_THREAD, db);
        PartnerEntity okko = new PartnerEntity();
        okko.setId("okko");
        okko.setLogo("okko.png");
        partners.saveAndRemoveOther(Arrays.asList(okko)).blockingAwait();
        OfferDbSource offers = new OfferDbSource(TestRoom.open(context));
        TestRoom.onIo(() -> {
            offers.clearAll();
            return true;
        });
        repository = new OffersRepositoryImpl(
                new OffersApiDataSource(network.module.provideOffersService(network.builder(), network.client)),
                new FuelDiscountDbDataSource(MAIN_THREAD, db), partners, new OfferOnlineDbDataSource(MAIN_THREAD, db),
                new PresentDbDateSource(MAIN_THREAD, db), new OfferOnlineEntityDataMapper(),
                new FuelDiscountExtendedDataMapper(), new PresentEntityDataMapper(),
                new OfferRemoteSource(network.newModule.provideNewOfferApi(network.builder(), network.client, network.gson())),
                offers);
    }

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void loadedOffersAreStoredAndReadBackInTheirOrderWithoutExpiredOnes() {
        long now = System.currentTimeMillis();
        server.answer("GET /offers-service/api/v2/offers", 200, "["
                + "{\"id\": \"a\", \"name\": \"Coffee\", \"order\": 2, \"partnerIds\": [\"okko\", \"gone\"]},"
                + "{\"id\": \"b\", \"name\": \"Fuel\", \"order\": 1, \"dateFinish\": " + (now + 86_400_000L) + "},"
                + "{\"id\": \"c\", \"name\": \"Old\", \"order\": 0, \"dateFinish\": " + (now - 1000) + "}]");

        repository.loadNewOffers().blockingGet();
        List<OfferModel> top = (List<OfferModel>) TestRoom.onIo(() -> repository.getTopOffers(5).blockingGet()).getOffers();

        assertEquals(2, top.size());
        assertEquals("b", top.get(0).getId());
        assertNull(top.get(0).getPartnerIcon());
        assertEquals("a", top.get(1).getId());
        assertEquals("okko.png", top.get(1).getPartnerIcon());
    }

    @Test
    public void aNewLoadReplacesTheStoredOffers() {
        server.answer("GET /offers-service/api/v2/offers", 200, "[{\"id\": \"a\"}, {\"id\": \"b\"}]");
        repository.loadNewOffers().blockingGet();
        server.answer("GET /offers-service/api/v2/offers", 200, "[{\"id\": \"z\"}]");

        repository.loadNewOffers().blockingGet();

        List<OfferModel> top = (List<OfferModel>) TestRoom.onIo(() -> repository.getTopOffers(5).blockingGet()).getOffers();
        assertEquals(1, top.size());
        assertEquals("z", top.get(0).getId());
    }

    @Test
    public void aFilterWithNoPartnerChosenListsAllOffers() {
        server.answer("GET /offers-service/api/v2/offers", 200, "["
                + "{\"id\": \"a\", \"order\": 1, \"partnerIds\": [\"okko\"]}, {\"id\": \"b\", \"order\": 2}]");
        repository.loadNewOffers().blockingGet();
        OfferFilter filter = new OfferFilter();
        filter.setPartners(new ArrayList<>());

        List<BaseOffer> offers = TestRoom.onIo(() -> repository.getOffers(filter).blockingGet());

        assertEquals(2, offers.size());
    }
}
