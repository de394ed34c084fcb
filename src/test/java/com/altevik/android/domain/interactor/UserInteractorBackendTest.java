package com.altevik.android.domain.interactor;

import static com.altevik.android.data.db.RealmTestData.MAIN_THREAD;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.altevik.android.common.prefs.SharedPrefsPayments;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.data.TestNetwork;
import com.altevik.android.data.TestRoom;
import com.altevik.android.data.api.source.UserApiDataSource;
import com.altevik.android.data.db.DbSourceManager;
import com.altevik.android.data.db.RealmTestData;
import com.altevik.android.data.db.source.FishkaCardDbDataSource;
import com.altevik.android.data.db.source.UserDbDataSource;
import com.altevik.android.data.db_kt.offer.OfferDbSource;
import com.altevik.android.data.entity.FishkaCardEntity;
import com.altevik.android.data.entity.TargetEntity;
import com.altevik.android.data.entity.UserEntity;
import com.altevik.android.data.entity.mapper.AuthTwoFAEntityMapper;
import com.altevik.android.data.entity.mapper.FishkaCardEntityDataMapper;
import com.altevik.android.data.entity.mapper.TargetEntityDataMapper;
import com.altevik.android.data.entity.mapper.UserEntityDataMapper;
import com.altevik.android.data.repository.UserRepositoryImpl;
import com.altevik.android.domain.model.UserModel;
import com.altevik.android.domain.observer.BaseSingleObserver;
import com.altevik.android.presentation.SignedInUser;

import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.backend.BackendServer;

/** The signed-in user and card loaded through UserInteractor and its real repository, from the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserInteractorBackendTest {

    private final Application context = ApplicationProvider.getApplicationContext();
    private String url;
    private TestNetwork network;
    private UserDbDataSource users;
    private UserInteractor interactor;

    @Before
    public void setUp() throws Exception {
        url = BackendServer.start(0);
        network = new TestNetwork(context, url);
        DbSourceManager db = RealmTestData.openEmpty(UserEntity.class, FishkaCardEntity.class, TargetEntity.class);
        users = new UserDbDataSource(MAIN_THREAD, db);
        UserRepositoryImpl repository = new UserRepositoryImpl(
                new UserEntityDataMapper(new TargetEntityDataMapper(), new FishkaCardEntityDataMapper(), new AuthTwoFAEntityMapper()),
                new UserApiDataSource(network.module.provideUserService(network.builder(), network.client), network.prefs),
                users, network.prefs, new SharedPrefsPayments(context), new FishkaCardDbDataSource(MAIN_THREAD, db),
                new TrustedDeviceUtil(context, network.prefs), new OfferDbSource(TestRoom.open(context)));
        interactor = new UserInteractor(repository, Runnable::run, Schedulers::trampoline);
    }

    @After
    public void tearDown() {
        BackendServer.stop(url);
    }

    @Test
    public void theSignedInUserAndCardAreLoadedAndStored() throws Exception {
        // The PIN sign-in's encoder hides its key, so the session is taken at the stand-in directly.
        network.prefs.setToken("Bearer " + SignedInUser.token(url));
        assertTrue(interactor.isUserAuthorized());

        AtomicReference<Object> result = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        interactor.loadUser(new BaseSingleObserver<UserModel>() {
            @Override
            public void onSuccess(UserModel user) {
                result.set(user);
                done.countDown();
            }

            @Override
            public void onError(Throwable e) {
                result.set(e);
                done.countDown();
            }
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));

        if (result.get() instanceof Throwable) {
            throw new AssertionError("loadUser failed", (Throwable) result.get());
        }
        UserModel user = (UserModel) result.get();
        assertEquals("380671112233", user.getPhone());
        assertEquals("2200000001001", user.getFishkaCardModel().getNumber());
        assertEquals(1250.5f, user.getFishkaCardModel().getBalance(), 0.001f);
        assertEquals("380671112233", users.getUser().blockingGet().getPhone());
    }
}
