package com.altevik.android.data.api;

import static com.altevik.android.data.db.RealmTestData.MAIN_THREAD;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.altevik.android.common.prefs.SharedPrefsPayments;
import com.altevik.android.common.util.EncodeUtil;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.data.TestNetwork;
import com.altevik.android.data.TestRoom;
import com.altevik.android.data.TestServer;
import com.altevik.android.data.api.adapter.RxErrorHandlingDriverCallAdapterFactory;
import com.altevik.android.data.api.interceptor.SignatureInterceptor;
import com.altevik.android.data.api.service.UserService;
import com.altevik.android.data.api.servise_kt.OkkoDriverApi;
import com.altevik.android.data.api.source.UserApiDataSource;
import com.altevik.android.data.db.DbSourceManager;
import com.altevik.android.data.db.RealmTestData;
import com.altevik.android.data.db.source.FishkaCardDbDataSource;
import com.altevik.android.data.db.source.UserDbDataSource;
import com.altevik.android.data.db_kt.base.DaoFactoryProvider;
import com.altevik.android.data.db_kt.offer.OfferDbSource;
import com.altevik.android.data.db_kt.okko_driver.OkkoDriverDbSource;
import com.altevik.android.data.entity.UserEntity;
import com.altevik.android.data.entity.mapper.AuthTwoFAEntityMapper;
import com.altevik.android.data.entity.mapper.FishkaCardEntityDataMapper;
import com.altevik.android.data.entity.mapper.TargetEntityDataMapper;
import com.altevik.android.data.entity.mapper.UserEntityDataMapper;
import com.altevik.android.data.models.VersionName;
import com.altevik.android.data.repository.UserRepositoryImpl;
import com.altevik.android.data.exception.ApiException;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The app's HTTP clients as its network modules build them, against a local server: the base URL
 * comes from the settings, the token and app headers from the interceptors, refreshed tokens are
 * stored, and driver calls are signed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkTest {

    private final Application context = ApplicationProvider.getApplicationContext();
    private TestServer server;
    private TestNetwork network;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        network = new TestNetwork(context, server);
    }

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void requestsGoToTheSettingsBaseUrlWithTheStoredTokenAndAppHeaders() throws Exception {
        network.prefs.setToken("abc");
        network.prefs.setUserId(7);
        server.answer("GET /profile-service/profile", 200, "{\"id\": 7, \"name\": \"Olena\", \"surname\": \"K\", \"genderId\": 1}");
        UserService users = network.module.provideUserService(network.builder(), network.client);

        UserEntity user = users.getUser().blockingGet();

        assertEquals("Olena", user.getName());
        TestServer.Request request = server.last();
        assertEquals("Bearer abc", request.headers.get("authorization"));
        assertEquals("8.8.93", request.headers.get("x-app-version"));
        assertEquals("7", request.headers.get("x-user-id"));
        assertNotNull(request.headers.get("x-correlation-id"));

        // The setting is read on every request: a changed base URL takes the next call elsewhere.
        try (TestServer other = new TestServer()) {
            other.answer("GET /profile-service/profile", 200, "{\"id\": 7, \"name\": \"Taras\"}");
            network.prefs.setBaseUrl(other.url(), true);
            assertEquals("Taras", users.getUser().blockingGet().getName());
            assertEquals(1, server.requests.size());
        }
    }

    @Test
    public void aUserWhoSignsInAfterAnotherSendsHisOwnId() {
        network.prefs.setUserId(7);
        server.answer("GET /profile-service/profile", 200, "{\"id\": 7, \"name\": \"Olena\"}");
        UserService users = network.module.provideUserService(network.builder(), network.client);
        users.getUser().blockingGet();

        network.prefs.setUserId(8);
        users.getUser().blockingGet();

        assertEquals("8", server.last().headers.get("x-user-id"));
    }

    @Test
    public void aServerErrorBecomesAnApiExceptionWithTheServersCode() {
        server.answer("GET /profile-service/profile", 401, "{\"message\": \"expired\", \"code\": \"TOKEN_EXPIRED\"}");
        UserService users = network.module.provideUserService(network.builder(), network.client);

        Throwable error = users.getUser().ignoreElement().blockingGet();

        assertTrue(error instanceof ApiException);
        assertEquals("TOKEN_EXPIRED", ((ApiException) error).code);
        assertEquals(401, ((ApiException) error).httpCode);
    }

    @Test
    public void refreshingTheTokenStoresTheNewPairAndSendsNoAuthorization() {
        network.prefs.setToken("old");
        network.prefs.setRefreshToken("refresh-1");
        UserRepositoryImpl repository = userRepository();
        server.answer("POST /auth-service/login_refresh_token", 200, "{\"token\": \"new\", \"refreshToken\": \"refresh-2\"}");

        assertEquals(1, (int) repository.refreshToken("TOKEN_EXPIRED").blockingGet());

        JsonObject sent = JsonParser.parseString(server.last().body).getAsJsonObject();
        assertEquals("refresh-1", sent.get("refreshToken").getAsString());
        assertEquals("old", sent.get("jwtToken").getAsString());
        assertNull(server.last().headers.get("authorization"));
        assertEquals("Bearer new", network.prefs.getToken());
        assertEquals("refresh-2", network.prefs.getRefreshToken());

        // An answer without both tokens stores nothing.
        server.answer("POST /auth-service/login_refresh_token", 200, "{\"token\": \"other\"}");
        assertEquals(2, (int) repository.refreshToken("TOKEN_EXPIRED").blockingGet());
        assertEquals("Bearer new", network.prefs.getToken());
    }

    @Test
    public void driverCallsAreSignedWithTheirBodyAndTheDriverToken() {
        network.prefs.setDriverBaseUrl(server.url(), true);
        network.prefs.setDriverToken("d-token");
        DriverNetworkModule driver = new DriverNetworkModule(context);
        DaoFactoryProvider daos = TestRoom.open(context);
        String hostname = driver.provideDriverBaseUrl(network.prefs);
        OkHttpClient client = driver.provideDriverOkHttpClient(new VersionName("8.8.93"), network.prefs,
                new SignatureInterceptor(network.prefs), driver.provideDriverBaseOkHttpClient(null), hostname);
        RxErrorHandlingDriverCallAdapterFactory adapter = driver.provideRxErrorHandlingDriverCallAdapterFactory(
                network.prefs, client, new OkkoDriverDbSource(daos));
        OkkoDriverApi api = driver.provideDriverApi(driver.provideDriverRetrofitBuilder(adapter, hostname), client);
        server.answer("POST /smartvista-integration/api/v1/otp", 200, "");
        JsonObject body = new JsonObject();
        body.addProperty("login", "driver-1");

        api.getOtp2Fa(body).blockingAwait();

        TestServer.Request request = server.last();
        assertEquals("Bearer d-token", request.headers.get("authorization"));
        assertEquals(EncodeUtil.encodeSHA256(request.body + "Bearer d-token"), request.headers.get("signature"));
        assertFalse(request.body.isEmpty());

        // A user who signs in after another sends his own id.
        network.prefs.setUserId(7);
        api.getOtp2Fa(body).blockingAwait();
        network.prefs.setUserId(8);
        api.getOtp2Fa(body).blockingAwait();
        assertEquals("8", server.last().headers.get("x-user-id"));
    }

    private UserRepositoryImpl userRepository() {
        DbSourceManager db = RealmTestData.openEmpty(UserEntity.class);
        UserApiDataSource api = new UserApiDataSource(
                network.module.provideUserService(network.builder(), network.client), network.prefs);
        return new UserRepositoryImpl(
                new UserEntityDataMapper(new TargetEntityDataMapper(), new FishkaCardEntityDataMapper(), new AuthTwoFAEntityMapper()),
                api, new UserDbDataSource(MAIN_THREAD, db), network.prefs, new SharedPrefsPayments(context),
                new FishkaCardDbDataSource(MAIN_THREAD, db), new TrustedDeviceUtil(context, network.prefs),
                new OfferDbSource(TestRoom.open(context)));
    }
}
