/*
 * Serves the user's profile, login tokens and feature flags by combining a remote API source, a
 * local user DB cache and shared preferences, through the mapper and sources held by
 * BaseDataRepository. getUser and subscribeOnUser read only from the DB. loadUser fetches from the
 * API and writes the result into the user DB, the card DB and prefs. logout reads the cached user,
 * calls the API, then wipes the DB, offers and prefs through clearLocalData. The token checks use
 * only the prefs token, decoding it as a JWT to test its expiry.
 */
package com.altevik.android.data.repository;

import android.text.TextUtils;

import com.auth0.android.jwt.JWT;
import com.altevik.android.common.models.FeatureItemModel;
import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.prefs.SharedPrefsPayments;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.data.api.source.UserApiDataSource;
import com.altevik.android.data.db.source.FishkaCardDbDataSource;
import com.altevik.android.data.db.source.UserDbDataSource;
import com.altevik.android.data.db_kt.offer.OfferDbSource;
import com.altevik.android.data.entity.FeatureItem;
import com.altevik.android.data.entity.UserEntity;
import com.altevik.android.data.entity.mapper.UserEntityDataMapper;
import com.altevik.android.data.repository.base.BaseDataRepository;
import com.altevik.android.domain.model.FeaturesModel;
import com.altevik.android.domain.model.UserModel;
import com.altevik.android.domain.repository.UserRepository;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * {@link UserRepository} for retrieving user data.
 */
public class UserRepositoryImpl
        extends BaseDataRepository<UserEntity, UserModel, UserDbDataSource, UserApiDataSource>
        implements UserRepository {

    /**
     * These collaborators extend the base repository's. The payments prefs and offers are used
     * only when clearing local data, the card DB only by loadUser, and the trusted-device check
     * only by logout.
     */
    private final SharedPrefsPayments sharedPrefsPayments;
    private final FishkaCardDbDataSource cardDbDataSource;
    private final TrustedDeviceUtil trustedDeviceUtil;
    private final OfferDbSource offerDbSource;

    public UserRepositoryImpl(UserEntityDataMapper mapper,
                              UserApiDataSource apiDataSource,
                              UserDbDataSource dbDataSource,
                              SharedPrefsDataManager sharedPrefsManager,
                              SharedPrefsPayments sharedPrefsPayments,
                              FishkaCardDbDataSource cardDbDataSource,
                              TrustedDeviceUtil trustedDeviceUtil,
                              OfferDbSource offerDbSource) {
        super(mapper, apiDataSource, dbDataSource, sharedPrefsManager);
        this.sharedPrefsPayments = sharedPrefsPayments;
        this.cardDbDataSource = cardDbDataSource;
        this.trustedDeviceUtil = trustedDeviceUtil;
        this.offerDbSource = offerDbSource;
    }

    @Override
    public void clearToken() {
        // Clears all three stored tokens, whereas clearSecureToken drops only the secure one and
        // leaves the login tokens in place.
        sharedPrefsManager.setToken(null);
        sharedPrefsManager.setRefreshToken(null);
        sharedPrefsManager.setSecureToken(null);
    }

    @Override
    public void clearSecureToken() {
        sharedPrefsManager.setSecureToken(null);
    }

    @Override
    public Single<UserModel> getUser() {
        return dbDataSource.getUser().map(mapper::transformFrom);
    }

    @Override
    public Observable<UserModel> subscribeOnUser() {
        return dbDataSource.getFirstElementObservable().map(mapper::transformFrom);
    }

    /**
     * Delete the local user cache (db, offers and shared prefs)
     */
    @Override
    public Completable clearLocalData(boolean shouldClearTrustedDevice) {
        // Steps run in sequence: the DB logout, then clearing offers. Only when both complete are
        // the payments prefs and the main prefs cleared; if either step fails, the prefs keep
        // their data.
        return dbDataSource.logout(shouldClearTrustedDevice)
                .andThen(offerDbSource.clearAllCompletable())
                .doOnComplete(() -> {
                    sharedPrefsPayments.clear(false);
                    sharedPrefsManager.clear();
                });
    }

    /**
     * Gets user using api and saves in the db cache.
     *
     * @return single
     */
    @Override
    public Single<UserModel> loadUser() {
        return apiDataSource.getUser()
                .map(userEntity -> {
                    // Forced to false before saving, so pinChangeRequired() reads false after any
                    // successful load.
                    userEntity.setPinChangeRequired(false);
                    // The blocking waits make the DB write and the card save finish before the
                    // mapped model is emitted. A failure in either becomes the Single's error.
                    dbDataSource.updateUser(userEntity).blockingAwait();
                    sharedPrefsManager.setUserId(userEntity.getId());
                    cardDbDataSource.saveAndRemoveOther(userEntity.getFishkaCard()).blockingAwait();
                    // Stored in whole seconds since the epoch, not milliseconds.
                    sharedPrefsManager.setFishkaCardLastUpdatedTime(System.currentTimeMillis() / 1000);
                    return mapper.transformFrom(userEntity);
                });
    }

    @Override
    public float getLastFillingFuelValue() {
        return sharedPrefsManager.getLastFillingFuelValue();
    }

    @Override
    public void setLastFillingFuelData(String fuelName, float fuelValue) {
        sharedPrefsManager.setLastFillingFuelData(fuelName, fuelValue);
    }

    @Override
    public Completable logout() {
        // Needs a cached user: if the DB read fails, neither the API logout nor the local wipe
        // runs. The push token is sent only while the app is subscribed; otherwise null is sent.
        return dbDataSource.getUser().flatMapCompletable(entity ->
                apiDataSource.logout(
                        sharedPrefsManager.isCloudMessagingSubscribed() ? sharedPrefsManager.getCloudMessagingToken() : null)
                        .andThen(!TextUtils.isEmpty(entity.getPhone()) && trustedDeviceUtil.isDeviceTrusted() ?
                                clearLocalData(false) : clearLocalData(true)));
    }

    @Override
    public boolean pinChangeRequired() {
        // Blocks the calling thread on the DB read. Any error, such as no cached user, reports
        // false.
        return dbDataSource.getUser()
                .map(UserEntity::isPinChangeRequired)
                .onErrorReturnItem(false)
                .blockingGet();
    }

    @Override
    public Single<Integer> refreshToken(String refreshToken) {
        return apiDataSource.refreshToken(refreshToken)
                .flatMap(refreshTokenEntity -> {
                    // Returns 2 without touching prefs when the response or either token is
                    // missing. 1 is returned only after both new tokens are stored.
                    if (refreshTokenEntity == null || TextUtils.isEmpty(refreshTokenEntity.getToken()) || TextUtils.isEmpty(refreshTokenEntity.getRefreshToken())) {
                        return Single.just(2);
                    }
                    sharedPrefsManager.setRefreshToken(refreshTokenEntity.getRefreshToken());
                    sharedPrefsManager.setToken(refreshTokenEntity.getToken());
                    return Single.just(1);
                });
    }

    @Override
    public Single<FeaturesModel> getFeatures() {
        return apiDataSource.getFeatures()
                .map(f -> new FeaturesModel(f.getOkkoPayFuelCouponPayment()));
    }

    @Override
    public Single<Map<String, FeatureItemModel>> getFeatureItems() {
        return apiDataSource.getFeatureItems()
                .map(this::mapToFeatureItemModels);
    }

    @Override
    public Completable sendFreeCoffee() {
        return apiDataSource.sendFreeCoffee();
    }

    /**
     * Check if there is token.
     */
    @Override
    public boolean isUserAuthorized() {
        return !TextUtils.isEmpty(sharedPrefsManager.getToken());
    }

    @Override
    public Boolean isUserAuthorizedTokenValid() {
        String token = sharedPrefsManager.getToken();
        // Strips the "Bearer " prefix before parsing. A missing or empty token yields null, which
        // is distinct from false for a token that is present but expired or unreadable.
        if (token != null) token = token.replace("Bearer ", "");
        if (TextUtils.isEmpty(token)) {
            return null;
        }

        try {
            JWT jwt = new JWT(token);
            Date exp = jwt.getExpiresAt();
            if (exp == null) {
                return false;
            } else {
                Date now = new Date();
                // A token counts as valid only if it outlives now plus 10 minutes. For example,
                // with exp 5 minutes away, exp is before nowOffset and the result is false.
                Date nowOffset = new Date(now.getTime() + 10 * 60 * 1000);
                return exp.after(nowOffset);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean hasBiometricToken() {
        return !TextUtils.isEmpty(sharedPrefsManager.getSecureBiometricToken());
    }

    @Override
    public boolean hasUserInDB() {
        return dbDataSource.hasUser();
    }

    /**
     * Builds a name-keyed map and, as a side effect, saves each item's enabled state in prefs.
     * Items with a null or empty name are skipped. A repeated name overwrites the earlier entry
     * both in the map and in prefs, so the last one wins.
     */
    private Map<String, FeatureItemModel> mapToFeatureItemModels(List<FeatureItem> featureItemEntities) {
        Map<String, FeatureItemModel> resultMap = new HashMap<>();
        for (FeatureItem entity : featureItemEntities) {
            String name = entity.getName();
            if (!TextUtils.isEmpty(name)) {
                FeatureItemModel model = new FeatureItemModel(
                        name,
                        entity.isEnabled(),
                        entity.getText(),
                        entity.getImage(),
                        entity.getTypeSection(),
                        entity.getExtraData(),
                        entity.getUrl()
                );
                resultMap.put(name, model);
                sharedPrefsManager.setFeature(name, entity.isEnabled());
            }
        }
        return resultMap;
    }
}
