/*
 * Supplies AuthV2RemoteSource objects for Dagger. The constructor takes the API, the
 * shared-preferences manager and the TrustedDeviceUtil, and the Context is set afterwards through
 * the FishkaApiDataSource member injector. The providers are held from creation and queried only
 * when get() runs, so each get() pulls current values and returns a new object.
 */
package com.altevik.android.data.api.sorce_kt;

import android.content.Context;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.data.api.servise_kt.AuthV2Api;
import com.altevik.android.data.api.source.base.FishkaApiDataSource_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthV2RemoteSource_Factory implements Factory<AuthV2RemoteSource> {
  private final Provider<AuthV2Api> apiProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;

  private final Provider<Context> contextProvider;

  public AuthV2RemoteSource_Factory(Provider<AuthV2Api> apiProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.trustedDeviceUtilProvider = trustedDeviceUtilProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthV2RemoteSource get() {
    // The providers are asked in constructor argument order. Construction finishes before the
    // Context is injected, so the AuthV2RemoteSource constructor runs while that Context is still
    // unset.
    AuthV2RemoteSource instance = newInstance(apiProvider.get(), sharedPrefsDataManagerProvider.get(), trustedDeviceUtilProvider.get());
    FishkaApiDataSource_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static AuthV2RemoteSource_Factory create(Provider<AuthV2Api> apiProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<Context> contextProvider) {
    return new AuthV2RemoteSource_Factory(apiProvider, sharedPrefsDataManagerProvider, trustedDeviceUtilProvider, contextProvider);
  }

  /**
   * Skips member injection, so an instance made here has no Context set by this factory, unlike
   * one from get().
   */
  public static AuthV2RemoteSource newInstance(AuthV2Api api,
      SharedPrefsDataManager sharedPrefsDataManager, TrustedDeviceUtil trustedDeviceUtil) {
    return new AuthV2RemoteSource(api, sharedPrefsDataManager, trustedDeviceUtil);
  }
}
