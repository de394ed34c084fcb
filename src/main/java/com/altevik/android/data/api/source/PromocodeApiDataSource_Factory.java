/*
 * Dagger factory for PromocodeApiDataSource: get() reads a PromocodesService, builds the source
 * through its constructor, then sets its Context via the FishkaApiDataSource members injector
 * before returning it.
 */
package com.altevik.android.data.api.source;

import android.content.Context;

import com.altevik.android.data.api.service.PromocodesService;
import com.altevik.android.data.api.source.base.FishkaApiDataSource_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromocodeApiDataSource_Factory implements Factory<PromocodeApiDataSource> {
  private final Provider<PromocodesService> serviceProvider;

  private final Provider<Context> contextProvider;

  public PromocodeApiDataSource_Factory(Provider<PromocodesService> serviceProvider,
      Provider<Context> contextProvider) {
    this.serviceProvider = serviceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PromocodeApiDataSource get() {
    PromocodeApiDataSource instance = newInstance(serviceProvider.get());
    // The context arrives only after the constructor has run, so construction must not need it;
    // newInstance on its own leaves the context unset.
    FishkaApiDataSource_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * create only stores the providers; nothing is resolved until get() is called.
   */
  public static PromocodeApiDataSource_Factory create(Provider<PromocodesService> serviceProvider,
      Provider<Context> contextProvider) {
    return new PromocodeApiDataSource_Factory(serviceProvider, contextProvider);
  }

  public static PromocodeApiDataSource newInstance(PromocodesService service) {
    return new PromocodeApiDataSource(service);
  }
}
