/*
 * Supplies ProfileApiDataSource instances from a ProfileService provider and a Context provider,
 * and queries both on each get call. The service is handed to the constructor, and the Context is
 * set afterwards by FishkaApiDataSource_MembersInjector. create only stores the providers in a new
 * factory.
 */
package com.altevik.android.data.api.source;

import android.content.Context;

import com.altevik.android.data.api.service.ProfileService;
import com.altevik.android.data.api.source.base.FishkaApiDataSource_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileApiDataSource_Factory implements Factory<ProfileApiDataSource> {
  private final Provider<ProfileService> profileServiceProvider;

  private final Provider<Context> contextProvider;

  public ProfileApiDataSource_Factory(Provider<ProfileService> profileServiceProvider,
      Provider<Context> contextProvider) {
    this.profileServiceProvider = profileServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProfileApiDataSource get() {
    // The Context is injected only after newInstance returns. Calling newInstance directly gives a
    // data source that has no Context set.
    ProfileApiDataSource instance = newInstance(profileServiceProvider.get());
    FishkaApiDataSource_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static ProfileApiDataSource_Factory create(
      Provider<ProfileService> profileServiceProvider, Provider<Context> contextProvider) {
    return new ProfileApiDataSource_Factory(profileServiceProvider, contextProvider);
  }

  public static ProfileApiDataSource newInstance(ProfileService profileService) {
    return new ProfileApiDataSource(profileService);
  }
}
