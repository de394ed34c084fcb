/*
 * Dagger members injector for OkkoDriverPaymentRemoteSource. It injects only the Context declared
 * on FishkaApiDataSource, delegating the field write to the base class's injector.
 */
package com.altevik.android.data.api.sorce_kt;

import android.content.Context;

import com.altevik.android.data.api.source.base.FishkaApiDataSource_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OkkoDriverPaymentRemoteSource_MembersInjector implements MembersInjector<OkkoDriverPaymentRemoteSource> {
  /**
   * Queried on every injectMembers call rather than once in the constructor.
   */
  private final Provider<Context> contextProvider;

  public OkkoDriverPaymentRemoteSource_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<OkkoDriverPaymentRemoteSource> create(
      Provider<Context> contextProvider) {
    return new OkkoDriverPaymentRemoteSource_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(OkkoDriverPaymentRemoteSource instance) {
    // Works on an instance that has already been constructed and sets only the inherited field.
    FishkaApiDataSource_MembersInjector.injectContext(instance, contextProvider.get());
  }
}
