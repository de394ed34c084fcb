/*
 * Supplies PresentApiDataSource instances from a PresentService provider and a Context provider,
 * and queries both on each get call. The service goes to the constructor, while the Context is set
 * afterwards by FishkaApiDataSource_MembersInjector. create just stores the two providers in a new
 * factory.
 */
package com.altevik.android.data.api.source;

import android.content.Context;

import com.altevik.android.data.api.service.PresentService;
import com.altevik.android.data.api.source.base.FishkaApiDataSource_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresentApiDataSource_Factory implements Factory<PresentApiDataSource> {
  private final Provider<PresentService> presentServiceProvider;

  private final Provider<Context> contextProvider;

  public PresentApiDataSource_Factory(Provider<PresentService> presentServiceProvider,
      Provider<Context> contextProvider) {
    this.presentServiceProvider = presentServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PresentApiDataSource get() {
    // Construction must come before injectContext, since the Context is written onto an existing
    // instance. newInstance alone skips that second step.
    PresentApiDataSource instance = newInstance(presentServiceProvider.get());
    FishkaApiDataSource_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static PresentApiDataSource_Factory create(
      Provider<PresentService> presentServiceProvider, Provider<Context> contextProvider) {
    return new PresentApiDataSource_Factory(presentServiceProvider, contextProvider);
  }

  public static PresentApiDataSource newInstance(PresentService presentService) {
    return new PresentApiDataSource(presentService);
  }
}
