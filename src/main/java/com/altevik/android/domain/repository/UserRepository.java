/*
 * Declares user session and account access: an Observable to watch the user, Single loads and
 * reads of user and feature data, synchronous token and authorization checks, local data clearing,
 * logout, and stored last-filling fuel values.
 */
package com.altevik.android.domain.repository;

import com.altevik.android.common.models.FeatureItemModel;
import com.altevik.android.domain.model.FeaturesModel;
import com.altevik.android.domain.model.UserModel;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Map;

public interface UserRepository {
    Observable<UserModel> subscribeOnUser();
    Single<UserModel> loadUser();
    Single<UserModel> getUser();
    Single<FeaturesModel> getFeatures();
    Single<Map<String, FeatureItemModel>> getFeatureItems();
    boolean isUserAuthorized();
    /**
     * Unlike isUserAuthorized, this returns a boxed Boolean, so it can be null and unboxing it
     * directly would throw.
     */
    Boolean isUserAuthorizedTokenValid();
    boolean hasUserInDB();
    Completable clearLocalData(boolean needCleanGlobalConfigs);
    /**
     * Takes a device id and emits an Integer.
     */
    Single<Integer> refreshToken(String deviceId);
    Completable logout();
    void clearToken();
    void clearSecureToken();
    boolean hasBiometricToken();
    Completable sendFreeCoffee();
    boolean pinChangeRequired();
    /**
     * The stored pair is a type string and a float amount, while getLastFillingFuelValue returns
     * only the float.
     */
    void setLastFillingFuelData(String type, float fuelAmount);
    float getLastFillingFuelValue();
}
