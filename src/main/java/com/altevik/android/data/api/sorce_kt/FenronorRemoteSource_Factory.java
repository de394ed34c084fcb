/*
 * Lets Dagger obtain FenronorRemoteSource objects from a FenronorApi provider and a Context
 * provider. Both providers are kept as given and first queried inside get(), which returns a fresh
 * instance on every call.
 */
package com.altevik.android.data.api.sorce_kt;

import android.content.Context;

import com.altevik.android.data.api.servise_kt.FenronorApi;
import com.altevik.android.data.api.source.base.FishkaApiDataSource_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies FenronorRemoteSource: the constructor takes only the API, and the Context is set
 * afterwards through member injection.
 */
public final class FenronorRemoteSource_Factory implements Factory<FenronorRemoteSource> {
  private final Provider<FenronorApi> apiProvider;

  private final Provider<Context> contextProvider;

  public FenronorRemoteSource_Factory(Provider<FenronorApi> apiProvider,
      Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FenronorRemoteSource get() {
    FenronorRemoteSource instance = newInstance(apiProvider.get());
    // Injection needs the built instance, so it follows construction, and any code in the
    // constructor runs before this Context is set.
    FishkaApiDataSource_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static FenronorRemoteSource_Factory create(Provider<FenronorApi> apiProvider,
      Provider<Context> contextProvider) {
    return new FenronorRemoteSource_Factory(apiProvider, contextProvider);
  }

  /**
   * Constructor only; this path injects no Context.
   */
  public static FenronorRemoteSource newInstance(FenronorApi api) {
    return new FenronorRemoteSource(api);
  }
}
