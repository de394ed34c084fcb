package com.altevik.android.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.altevik.android.data.TestNetwork;
import com.altevik.android.data.TestRoom;
import com.altevik.android.data.TestServer;
import com.altevik.android.data.api.sorce_kt.WidgetsRemoteSource;
import com.altevik.android.data.db_kt.widgets.WidgetsDbSource;
import com.altevik.android.data.entity.mapper.widgets.WidgetEntityMapper;
import com.altevik.android.data.entity.mapper.widgets.WidgetFuelResponseMapper;
import com.altevik.android.data.entity.mapper.widgets.WidgetResponseMapper;
import com.altevik.android.data.repository_kt.WidgetsRepositoryImpl;
import com.altevik.android.domain.model_kt.widgets.WidgetModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The home-screen widgets' card, balance and prices: loaded into Room per user and read back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WidgetsRepositoryTest {

    private final Application context = ApplicationProvider.getApplicationContext();
    private TestServer server;
    private TestNetwork network;
    private WidgetsRepositoryImpl repository;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        network = new TestNetwork(context, server);
        WidgetsDbSource db = new WidgetsDbSource(TestRoom.open(context));
        TestRoom.onIo(() -> {
            db.clearAll();
            return true;
        });
        repository = new WidgetsRepositoryImpl(
                new WidgetsRemoteSource(network.newModule.providerWidgetsApi(network.builder(), network.client, network.gson())),
                db, new WidgetResponseMapper(new WidgetFuelResponseMapper()), new WidgetEntityMapper(), network.prefs);
    }

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void theLoadedWidgetIsKeptForItsUserAndALaterLoadReplacesIt() {
        network.prefs.setUserId(7);
        server.answer("GET /profile-service/api/v1/widgets", 200, "{\"balance\": 120, \"card\": \"7000123\", \"fuels\": []}");
        repository.loadPricesWidgetInfo().blockingGet();
        server.answer("GET /profile-service/api/v1/widgets", 200, "{\"balance\": 80, \"card\": \"7000123\", \"fuels\": []}");
        repository.loadPricesWidgetInfo().blockingGet();

        WidgetModel widget = TestRoom.onIo(() -> repository.getPricesWidgetInfo().blockingGet());
        assertEquals(Long.valueOf(80), widget.getBalance());
        assertEquals("7000123", widget.getCardNumber());

        network.prefs.setUserId(8);
        assertNull(TestRoom.onIo(() -> repository.getPricesWidgetInfo().blockingGet()).getCardNumber());
    }

    @Test
    public void aWidgetLoadedWithNoFuelsIsReadBack() {
        network.prefs.setUserId(7);
        server.answer("GET /profile-service/api/v1/widgets", 200, "{\"balance\": 120, \"card\": \"7000123\"}");
        repository.loadPricesWidgetInfo().blockingGet();

        WidgetModel widget = TestRoom.onIo(() -> repository.getPricesWidgetInfo().blockingGet());
        assertEquals(Long.valueOf(120), widget.getBalance());
        assertNull(widget.getFuelPrices());
    }
}
