/*
 * Supplies TransferPointsRemoteSource for Dagger by constructing it from a TransferPointsApi and
 * then injecting the Context via the FishkaApiDataSource member injector. The providers are only
 * stored until get(), which resolves both and yields a new instance on every call.
 */
package com.altevik.android.data.api.sorce_kt;

import android.content.Context;

import com.altevik.android.data.api.servise_kt.TransferPointsApi;
import com.altevik.android.data.api.source.base.FishkaApiDataSource_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransferPointsRemoteSource_Factory implements Factory<TransferPointsRemoteSource> {
  private final Provider<TransferPointsApi> apiProvider;

  private final Provider<Context> contextProvider;

  public TransferPointsRemoteSource_Factory(Provider<TransferPointsApi> apiProvider,
      Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TransferPointsRemoteSource get() {
    TransferPointsRemoteSource instance = newInstance(apiProvider.get());
    // Must come after construction, so the Context is unset while the constructor runs.
    FishkaApiDataSource_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static TransferPointsRemoteSource_Factory create(
      Provider<TransferPointsApi> apiProvider, Provider<Context> contextProvider) {
    return new TransferPointsRemoteSource_Factory(apiProvider, contextProvider);
  }

  /**
   * Builds the instance without any Context injection.
   */
  public static TransferPointsRemoteSource newInstance(TransferPointsApi api) {
    return new TransferPointsRemoteSource(api);
  }
}
