package com.altevik.android.presentation.ui.module.new_auth;

import static com.altevik.android.data.db.RealmTestData.MAIN_THREAD;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.data.TestNetwork;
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
import com.altevik.android.data.repository.AuthV2RepositoryImpl;
import com.altevik.android.domain.interactor.AuthV2Interactor;
import com.altevik.android.domain.logger.FenronorLogger;
import com.altevik.android.domain.repository.UserRepository;
import com.altevik.android.presentation.ui.module.new_auth.fragments.login_phone.LoginPhoneViewModel;
import com.altevik.android.presentation.SignedInUser;

import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.backend.BackendServer;

/**
 * Biometric sign-in through the login screen's view model, the app's interactor,
 * repository and Retrofit API, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BiometricSignInTest {

    private final Application context = ApplicationProvider.getApplicationContext();
    private String url;
    private TestNetwork network;
    private UserDbDataSource users;
    private AuthV2RepositoryImpl repository;
    private LoginPhoneViewModel viewModel;
    private final List<String> logged = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        url = BackendServer.start(0);
        network = new TestNetwork(context, url);
        DbSourceManager db = RealmTestData.openEmpty(UserEntity.class, FishkaCardEntity.class, TargetEntity.class);
        users = new UserDbDataSource(MAIN_THREAD, db);
        TrustedDeviceUtil device = new TrustedDeviceUtil(context, network.prefs);
        repository = new AuthV2RepositoryImpl(
                new AuthV2RemoteSource(network.newModule.provideAuthV2Api(network.builder(), network.client), network.prefs, device),
                new UserEntityDataMapper(new TargetEntityDataMapper(), new FishkaCardEntityDataMapper(), new AuthTwoFAEntityMapper()),
                users, new TargetDbDataSource(MAIN_THREAD, db), network.prefs, new FishkaCardDbDataSource(MAIN_THREAD, db));
        // Biometric sign-in never reads the user repository; any call to it fails the test.
        UserRepository unused = (UserRepository) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{UserRepository.class}, (proxy, method, args) -> {
                    throw new AssertionError("UserRepository." + method.getName());
                });
        AuthV2Interactor interactor = new AuthV2Interactor(Runnable::run, unused, Schedulers::trampoline);
        interactor.setAuthV2Repository(repository);
        viewModel = new LoginPhoneViewModel(context, interactor);
        // What the view-model factory injects: here a logger that keeps the event names.
        viewModel.setFenronorLogger((FenronorLogger) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{FenronorLogger.class}, (proxy, method, args) -> {
                    logged.add(String.valueOf(args[0]));
                    return null;
                }));
    }

    @After
    public void tearDown() {
        BackendServer.stop(url);
    }

    @Test
    public void aRegisteredDeviceSignsInWithItsBiometricToken() throws Exception {
        // User 1001 signed in with the PIN before, so the device holds a session.
        network.prefs.setToken(SignedInUser.token(url));
        String biometricToken = repository.getBiometryLoginToken().blockingGet();
        String before = network.prefs.getToken();
        network.prefs.setToken(null);

        viewModel.biometryLogin(biometricToken);
        SignedInUser.waitFor(() -> viewModel.getMainScreen().getValue());

        assertTrue(viewModel.getMainScreen().getValue());
        assertFalse(viewModel.getProgressState().getValue());
        assertTrue(network.prefs.getToken().startsWith("Bearer "));
        assertNotEquals(before, network.prefs.getToken());
        assertEquals("380671112233", users.getUser().blockingGet().getPhone());
    }

    @Test
    public void anUnknownBiometricTokenIsRefusedAndNobodySignsIn() throws Exception {
        viewModel.biometryLogin("not-a-registered-token");
        SignedInUser.waitFor(() -> !viewModel.getProgressState().getValue());

        assertFalse(viewModel.getProgressState().getValue());
        assertFalse(viewModel.getMainScreen().getValue());
        assertNull(network.prefs.getToken());
        assertFalse(users.hasUser());
        assertEquals(List.of("api_error"), logged);
    }
}
