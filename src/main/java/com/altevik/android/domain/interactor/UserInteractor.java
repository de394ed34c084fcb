package com.altevik.android.domain.interactor;

import android.text.TextUtils;

import com.altevik.android.common.models.FeatureItemModel;
import com.altevik.android.domain.executor.PostExecutionThread;
import com.altevik.android.domain.executor.ThreadExecutor;
import com.altevik.android.domain.interactor.base.BaseAuthorizeInteractor;
import com.altevik.android.domain.model.FeaturesModel;
import com.altevik.android.domain.model.UserModel;
import com.altevik.android.domain.observer.BaseCompletableObserver;
import com.altevik.android.domain.observer.BaseObserver;
import com.altevik.android.domain.observer.BaseSingleObserver;
import com.altevik.android.domain.repository.UserRepository;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * The signed-in user: the profile as stored and as loaded, the session tokens, the server's feature
 * flags and sign-out.
 *
 * The profile checks (isUserWithPhone, isUserWithoutFio, ...) answer at once from the user that was
 * last read or loaded through any UserInteractor; each new interactor reads the stored user once to
 * have one.
 */
public class UserInteractor extends BaseAuthorizeInteractor {

    private static volatile UserModel lastUser;

    public UserInteractor(UserRepository userRepository, ThreadExecutor threadExecutor,
                          PostExecutionThread postExecutionThread) {
        super(userRepository, threadExecutor, postExecutionThread);
        // With no stored user (signed out) there is nothing to remember, so the error is dropped.
        addDisposable(userRepository.getUser()
                .subscribeOn(Schedulers.from(threadExecutor))
                .doOnSuccess(UserInteractor::storeUser)
                .subscribe((user, error) -> { }));
    }

    private static void storeUser(UserModel user) {
        lastUser = user;
    }

    /**
     * The user last read or loaded; while none is known yet (this interactor's read still runs),
     * the stored user read now.
     */
    private UserModel user() {
        if (lastUser == null && userRepository.hasUserInDB()) {
            storeUser(userRepository.getUser().blockingGet());
        }
        return lastUser;
    }

    public Disposable subscribeOnUser(BaseObserver<UserModel> observer) {
        return execute(userRepository.subscribeOnUser().doOnNext(UserInteractor::storeUser), observer);
    }

    /**
     * The user as stored on the device.
     */
    public Disposable getUser(BaseSingleObserver<UserModel> observer) {
        return execute(userRepository.getUser().doOnSuccess(UserInteractor::storeUser), observer);
    }

    /**
     * The user as the server has it; the repository stores it.
     */
    public Disposable loadUser(BaseSingleObserver<UserModel> observer) {
        Single<UserModel> single = whenAuthorizedSingle("loadUser", authorized -> userRepository.loadUser());
        return execute(single.doOnSuccess(UserInteractor::storeUser), observer);
    }

    public Disposable getFeatures(BaseSingleObserver<FeaturesModel> observer) {
        return execute(whenAuthorizedSingle("getFeatures", authorized -> userRepository.getFeatures()), observer);
    }

    public Disposable getFeatureItems(BaseSingleObserver<Map<String, FeatureItemModel>> observer) {
        return execute(whenAuthorizedSingle("getFeatureItems", authorized -> userRepository.getFeatureItems()), observer);
    }

    /**
     * Signs out on the server and clears the device's data.
     */
    public Disposable logout(BaseCompletableObserver observer) {
        return execute(whenAuthorizedCompletable("logout", authorized -> userRepository.logout())
                .doOnComplete(() -> lastUser = null), observer);
    }

    /**
     * Clears the device's data, the trusted-device mark included, without asking the server.
     */
    public Disposable clearLocalData(BaseCompletableObserver observer) {
        return execute(userRepository.clearLocalData(true).doOnComplete(() -> lastUser = null), observer);
    }

    /**
     * 1 when the tokens were refreshed, 2 when the server gave none.
     */
    public Single<Integer> refreshToken(String reason) {
        return userRepository.refreshToken(reason);
    }

    public boolean isUserAuthorized() {
        return userRepository.isUserAuthorized();
    }

    /**
     * False also when no token is stored at all.
     */
    public boolean isUserAuthorizedTokenValid() {
        return Boolean.TRUE.equals(userRepository.isUserAuthorizedTokenValid());
    }

    public boolean hasUserInDB() {
        return userRepository.hasUserInDB();
    }

    public boolean pinChangeRequired() {
        return userRepository.pinChangeRequired();
    }

    public void clearToken() {
        userRepository.clearToken();
    }

    public void clearSecureToken() {
        userRepository.clearSecureToken();
    }

    public void setLastFillingFuelData(String fuelType, float fuelAmount) {
        userRepository.setLastFillingFuelData(fuelType, fuelAmount);
    }

    public float getLastFillingFuelValue() {
        return userRepository.getLastFillingFuelValue();
    }

    public boolean isUserWithPhone() {
        UserModel user = user();
        return user != null && !TextUtils.isEmpty(user.getPhone());
    }

    /**
     * True when the name or the surname is missing, or no user is known.
     */
    public boolean isUserWithoutFio() {
        UserModel user = user();
        return user == null || TextUtils.isEmpty(user.getName()) || TextUtils.isEmpty(user.getSurname());
    }

    /**
     * A birthday is missing when it is null or -1, the value the sign-in stores for none.
     */
    public boolean isUserWithoutBirthDate() {
        UserModel user = user();
        return user == null || user.getBirthday() == null || user.getBirthday() == -1L;
    }

    public boolean isTrustedClient() {
        UserModel user = user();
        return user != null && user.isTrustedClient();
    }
}
