/*
 * Supplies TargetApiDataSource instances from a TargetService provider and a Context provider, and
 * queries both on each get call. The service goes to the constructor, and the Context is set
 * afterwards by FishkaApiDataSource_MembersInjector. create only stores the providers in a new
 * factory.
 */
package com.altevik.android.data.api.source;

import android.content.Context;

import com.altevik.android.data.api.service.TargetService;
import com.altevik.android.data.api.source.base.FishkaApiDataSource_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TargetApiDataSource_Factory implements Factory<TargetApiDataSource> {
  private final Provider<TargetService> targetServiceProvider;

  private final Provider<Context> contextProvider;

  public TargetApiDataSource_Factory(Provider<TargetService> targetServiceProvider,
      Provider<Context> contextProvider) {
    this.targetServiceProvider = targetServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TargetApiDataSource get() {
    // The Context is injected after construction. newInstance by itself returns an instance with
    // no Context set.
    TargetApiDataSource instance = newInstance(targetServiceProvider.get());
    FishkaApiDataSource_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static TargetApiDataSource_Factory create(
      Provider<TargetService> targetServiceProvider, Provider<Context> contextProvider) {
    return new TargetApiDataSource_Factory(targetServiceProvider, contextProvider);
  }

  public static TargetApiDataSource newInstance(TargetService targetService) {
    return new TargetApiDataSource(targetService);
  }
}
