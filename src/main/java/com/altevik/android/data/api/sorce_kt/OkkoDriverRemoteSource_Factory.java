/*
 * Supplies OkkoDriverRemoteSource for Dagger. Its constructor takes the OkkoDriverApi and a
 * TrustedDeviceUtil, and the Context is set afterwards by the FishkaApiDataSource member injector.
 * The three providers are stored as given and resolved only inside get(), which returns a new
 * instance on every call.
 */
package com.altevik.android.data.api.sorce_kt;

import android.content.Context;

import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.data.api.servise_kt.OkkoDriverApi;
import com.altevik.android.data.api.source.base.FishkaApiDataSource_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OkkoDriverRemoteSource_Factory implements Factory<OkkoDriverRemoteSource> {
  private final Provider<OkkoDriverApi> apiProvider;

  private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;

  private final Provider<Context> contextProvider;

  public OkkoDriverRemoteSource_Factory(Provider<OkkoDriverApi> apiProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider, Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.trustedDeviceUtilProvider = trustedDeviceUtilProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkkoDriverRemoteSource get() {
    // The API provider is asked before the TrustedDeviceUtil provider, matching constructor
    // argument order; the Context is still unset while the constructor runs.
    OkkoDriverRemoteSource instance = newInstance(apiProvider.get(), trustedDeviceUtilProvider.get());
    FishkaApiDataSource_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static OkkoDriverRemoteSource_Factory create(Provider<OkkoDriverApi> apiProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider, Provider<Context> contextProvider) {
    return new OkkoDriverRemoteSource_Factory(apiProvider, trustedDeviceUtilProvider, contextProvider);
  }

  /**
   * Skips Context injection, unlike get().
   */
  public static OkkoDriverRemoteSource newInstance(OkkoDriverApi api,
      TrustedDeviceUtil trustedDeviceUtil) {
    return new OkkoDriverRemoteSource(api, trustedDeviceUtil);
  }
}
