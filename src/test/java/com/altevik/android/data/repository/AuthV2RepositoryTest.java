package com.altevik.android.data.repository;

import static com.altevik.android.data.db.RealmTestData.MAIN_THREAD;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.data.TestNetwork;
import com.altevik.android.data.TestServer;
import com.altevik.android.data.api.sorce_kt.AuthV2RemoteSource;
import com.altevik.android.data.db.DbSourceManager;
import com.altevik.android.data.db.RealmTestData;
import com.altevik.android.data.db.source.FishkaCardDbDataSource;
import com.altevik.android.data.db.source.TargetDbDataSource;
import com.altevik.android.data.db.source.UserDbDataSource;
import com.altevik.android.data.entity.FishkaCardEntity;
import com.altevik.android.data.entity.TargetEntity;
import com.altevik.android.data.entity.UserEntity;
import com.altevik.android.data.entity.mapper.AuthTwoFAEntityMapper;
import com.altevik.android.data.entity.mapper.FishkaCardEntityDataMapper;
import com.altevik.android.data.entity.mapper.TargetEntityDataMapper;
import com.altevik.android.data.entity.mapper.UserEntityDataMapper;
import com.altevik.android.domain.model.UserModel;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Signing in with the biometric token: the session is stored in the settings and the user in Realm. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AuthV2RepositoryTest {

    private final Application context = ApplicationProvider.getApplicationContext();
    private TestServer server;
    private TestNetwork network;
    private UserDbDataSource users;
    private AuthV2RepositoryImpl repository;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        network = new TestNetwork(context, server);
        DbSourceManager db = RealmTestData.openEmpty(UserEntity.class, FishkaCardEntity.class, TargetEntity.class);
        users = new UserDbDataSource(MAIN_THREAD, db);
        TrustedDeviceUtil device = new TrustedDeviceUtil(context, network.prefs);
        repository = new AuthV2RepositoryImpl(
                new AuthV2RemoteSource(network.newModule.provideAuthV2Api(network.builder(), network.client), network.prefs, device),
                new UserEntityDataMapper(new TargetEntityDataMapper(), new FishkaCardEntityDataMapper(), new AuthTwoFAEntityMapper()),
                users, new TargetDbDataSource(MAIN_THREAD, db), network.prefs, new FishkaCardDbDataSource(MAIN_THREAD, db));
    }

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void aKnownUserIsStoredWithTheSessionTokens() {
        server.answer("POST /auth-service/api/v1/biometric/login", 200, "{\"id\": 42, \"accessToken\": \"acc\","
                + " \"refreshToken\": \"ref\", \"firstName\": \"Olena\", \"gender\": \"F\", \"mobile\": \"380501112233\"}");

        UserModel user = repository.biometryLogin("bio-token").blockingGet();

        assertEquals("Olena", user.getName());
        assertEquals("bio-token", JsonParser.parseString(server.last().body).getAsJsonObject().get("token").getAsString());
        assertEquals("Bearer acc", network.prefs.getToken());
        assertEquals("ref", network.prefs.getRefreshToken());
        UserEntity stored = users.getUser().blockingGet();
        assertEquals(42L, stored.getId());
        assertEquals(Integer.valueOf(1), stored.getGenderId());
    }

    @Test
    public void anUnknownPhoneIsOnlyShownNotStored() {
        server.answer("POST /auth-service/api/v1/biometric/login", 200, "{\"undefined\": true, \"mobile\": \"380501112233\"}");

        UserModel user = repository.biometryLogin("bio-token").blockingGet();

        assertEquals("380501112233", user.getPhone());
        assertNull(network.prefs.getToken());
        assertFalse(users.hasUser());
    }
}
