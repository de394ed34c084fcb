package com.altevik.android.domain.interactor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.altevik.android.common.models.FeatureItemModel;
import com.altevik.android.domain.exception.AuthRefreshCanceledException;
import com.altevik.android.domain.executor.PostExecutionThread;
import com.altevik.android.domain.executor.ThreadExecutor;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.domain.model.FeaturesModel;
import com.altevik.android.domain.model.UserModel;
import com.altevik.android.domain.observer.BaseSingleObserver;
import com.altevik.android.domain.repository.UserRepository;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The signed-in user: the profile checks answer from the user last read, and loading the user goes
 * through the session check (token refresh first, sign-out without a session).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserInteractorTest {

    static final ThreadExecutor NOW = Runnable::run;
    static final PostExecutionThread SAME_THREAD = Schedulers::trampoline;

    @Test
    public void profileChecksAnswerFromTheUserLastRead() throws Exception {
        FakeUsers users = new FakeUsers();
        users.stored = user("+380671234567", "Ivan", null, -1L);
        users.loaded = user("+380671234567", "Ivan", "Petrenko", 631152000000L);
        users.tokenValid = true;

        UserInteractor interactor = new UserInteractor(users, NOW, SAME_THREAD);

        assertTrue(interactor.isUserWithPhone());
        assertTrue(interactor.isUserWithoutFio());
        assertTrue(interactor.isUserWithoutBirthDate());

        Result<UserModel> result = new Result<>();
        interactor.loadUser(result);
        assertEquals("Petrenko", result.await().getSurname());

        assertFalse(interactor.isUserWithoutFio());
        assertFalse(interactor.isUserWithoutBirthDate());
    }

    @Test
    public void anExpiredTokenIsRefreshedBeforeTheUserLoads() throws Exception {
        FakeUsers users = new FakeUsers();
        users.loaded = user("+380501234567", "Olena", "Koval", 0L);
        users.tokenValid = false;

        UserInteractor interactor = new UserInteractor(users, NOW, SAME_THREAD);
        Result<UserModel> result = new Result<>();
        interactor.loadUser(result);

        assertEquals("Olena", result.await().getName());
        assertEquals(List.of("refresh:loadUser", "loadUser"), users.calls);
    }

    @Test
    public void withoutASessionLoadingSignsOutAndNothingIsLoaded() throws Exception {
        FakeUsers users = new FakeUsers();
        users.tokenValid = null;
        UserInteractor interactor = new UserInteractor(users, NOW, SAME_THREAD);
        CountDownLatch signedOut = new CountDownLatch(1);
        LogoutListener logout = new LogoutListener();
        logout.setListener(signedOut::countDown);
        interactor.setLogoutListener(logout);

        Result<UserModel> result = new Result<>();
        interactor.loadUser(result);

        assertTrue(signedOut.await(5, TimeUnit.SECONDS));
        assertTrue(result.awaitError() instanceof AuthRefreshCanceledException);
        assertTrue(users.calls.isEmpty());
        assertFalse(interactor.isUserAuthorizedTokenValid());
    }

    static UserModel user(String phone, String name, String surname, Long birthday) {
        UserModel user = new UserModel();
        user.setPhone(phone);
        user.setName(name);
        user.setSurname(surname);
        user.setBirthday(birthday);
        return user;
    }

    /** Records what a single delivers. */
    static class Result<T> extends BaseSingleObserver<T> {
        private final CountDownLatch done = new CountDownLatch(1);
        private final AtomicReference<T> value = new AtomicReference<>();
        private final AtomicReference<Throwable> error = new AtomicReference<>();

        @Override
        public void onSuccess(T t) {
            value.set(t);
            done.countDown();
        }

        @Override
        public void onError(Throwable e) {
            error.set(e);
            done.countDown();
        }

        T await() throws InterruptedException {
            assertTrue(done.await(5, TimeUnit.SECONDS));
            assertNull(error.get());
            return value.get();
        }

        Throwable awaitError() throws InterruptedException {
            assertTrue(done.await(5, TimeUnit.SECONDS));
            return error.get();
        }
    }

    /** A user store in memory: the stored user, the user the server gives, and the token state. */
    static class FakeUsers implements UserRepository {
        UserModel stored;
        UserModel loaded;
        Boolean tokenValid;
        final List<String> calls = new ArrayList<>();

        @Override public Observable<UserModel> subscribeOnUser() { return getUser().toObservable(); }
        @Override public Single<UserModel> getUser() {
            return stored == null ? Single.error(new IllegalStateException("no user")) : Single.just(stored);
        }
        @Override public Single<UserModel> loadUser() {
            return Single.fromCallable(() -> {
                calls.add("loadUser");
                stored = loaded;
                return loaded;
            });
        }
        @Override public Single<Integer> refreshToken(String reason) {
            return Single.fromCallable(() -> {
                calls.add("refresh:" + reason);
                tokenValid = true;
                return 1;
            });
        }
        @Override public Boolean isUserAuthorizedTokenValid() { return tokenValid; }
        @Override public boolean isUserAuthorized() { return tokenValid != null; }
        @Override public Single<FeaturesModel> getFeatures() { return Single.never(); }
        @Override public Single<Map<String, FeatureItemModel>> getFeatureItems() { return Single.never(); }
        @Override public boolean hasUserInDB() { return stored != null; }
        @Override public Completable clearLocalData(boolean needCleanGlobalConfigs) { return Completable.complete(); }
        @Override public Completable logout() { return Completable.complete(); }
        @Override public void clearToken() { tokenValid = null; }
        @Override public void clearSecureToken() { }
        @Override public boolean hasBiometricToken() { return false; }
        @Override public Completable sendFreeCoffee() { return Completable.complete(); }
        @Override public boolean pinChangeRequired() { return false; }
        @Override public void setLastFillingFuelData(String type, float fuelAmount) { }
        @Override public float getLastFillingFuelValue() { return 0; }
    }
}
