/*
 * Dagger members injector for EyeForAnEyeRemoteSource. Its one job is to set the Context declared
 * on the FishkaApiDataSource base through the base class's static injector.
 */
package com.altevik.android.data.api.sorce_kt;

import android.content.Context;

import com.altevik.android.data.api.source.base.FishkaApiDataSource_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EyeForAnEyeRemoteSource_MembersInjector implements MembersInjector<EyeForAnEyeRemoteSource> {
  /**
   * Resolved anew inside injectMembers, not when the injector is built.
   */
  private final Provider<Context> contextProvider;

  public EyeForAnEyeRemoteSource_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<EyeForAnEyeRemoteSource> create(Provider<Context> contextProvider) {
    return new EyeForAnEyeRemoteSource_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(EyeForAnEyeRemoteSource instance) {
    // The instance must already exist; only the base-class field is set.
    FishkaApiDataSource_MembersInjector.injectContext(instance, contextProvider.get());
  }
}
