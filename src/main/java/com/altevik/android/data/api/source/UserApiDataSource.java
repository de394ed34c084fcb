/*
 * Wraps the UserService calls for the user, feature lists, the onboarding code, logout and token
 * refresh, and returns the service's Single or Completable directly. Only refreshToken reads
 * stored state: it takes the refresh token, JWT and cloud messaging token from
 * SharedPrefsDataManager when it builds its request body.
 */
package com.altevik.android.data.api.source;

import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import com.google.gson.JsonObject;
import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.data.api.service.UserService;
import com.altevik.android.data.api.source.base.FishkaApiDataSource;
import com.altevik.android.data.entity.FeatureItem;
import com.altevik.android.data.entity.FeaturesEntity;
import com.altevik.android.data.entity.RefreshTokenEntity;
import com.altevik.android.data.entity.UserEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

import unnamed.CommonUtils;

@WorkerThread
public class UserApiDataSource extends FishkaApiDataSource<UserService> {

	/**
	 * Read only by refreshToken, on each call, so the body always carries the values stored at
	 * that moment.
	 */
	private final SharedPrefsDataManager sharedPrefsDataManager;
	

	@Inject
	public UserApiDataSource(UserService service, SharedPrefsDataManager sharedPrefsDataManager) {
		super(service);
		this.sharedPrefsDataManager = sharedPrefsDataManager;
	}

	public Single<UserEntity> getUser() {
		return getService().getUser();
	}

	/**
	 * Fetch user account feature items.
	 *
	 * @return single of features list.
	 */
	public Single<List<FeatureItem>> getFeatureItems() {
		return getService().getFeatureItems();
	}

	/**
	 * Fetch user account features.
	 *
	 * @return single of features entity.
	 */
	public Single<FeaturesEntity> getFeatures() {
		return getService().getFeatures();
	}

	/**
	 * Send the onboarding free coffee code.
	 *
	 * @return completable object.
	 */
	public Completable sendFreeCoffee() {
		// The body holds the single fixed field code with the value "OnboardingFreeCoffee".
		final JsonObject jsonObject = CommonUtils.jsonObjectOf("code", "OnboardingFreeCoffee");
		return getService().sendFreeCoffee(jsonObject);
	}

	public Completable logout(String cloudMessagingToken) {
		// A null token uses the no-argument logout call. Any non-null token, even an empty one, is
		// sent as firebaseToken.
		if (cloudMessagingToken != null) {
			final JsonObject jsonObject = CommonUtils.jsonObjectOf("firebaseToken", cloudMessagingToken);
			return getService().logout(jsonObject);
		} else {
			return getService().logout();
		}
	}

	/**
	 * Request tokens refresh in account.
	 *
	 * @param reason tokens refresh reason.
	 * @return single of new tokens.
	 */
	public Single<RefreshTokenEntity> refreshToken(String reason) {
		final JsonObject jsonObject = CommonUtils.jsonObjectOf("reason", reason);
		jsonObject.addProperty("refreshToken", sharedPrefsDataManager.getRefreshToken());
		// clientType is always 3.
		jsonObject.addProperty("clientType", 3);

		String jwt = sharedPrefsDataManager.getToken();
		// Every "Bearer " occurrence is removed, so "Bearer abc" is sent as "abc". A null or empty
		// JWT skips the replace, which on null would throw, and is sent as stored.
		jsonObject.addProperty("jwtToken", TextUtils.isEmpty(jwt) ? jwt : jwt.replace("Bearer ", ""));

		String fcmToken = sharedPrefsDataManager.getCloudMessagingToken();
		// The cloud messaging token is sent as stored, without any null or empty check.
		jsonObject.addProperty("fcmToken", fcmToken);

		return getService().refreshToken(jsonObject);
	}
}
