/*
 * Supplies UserApiDataSource instances from three providers: the UserService and
 * SharedPrefsDataManager go to the constructor, and the Context is set afterwards by
 * FishkaApiDataSource_MembersInjector. All three providers are queried on every get call, so each
 * call builds a new data source. create only stores the providers in a new factory. newInstance
 * takes the service and prefs but not the Context.
 */
package com.altevik.android.data.api.source;

import android.content.Context;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.data.api.service.UserService;
import com.altevik.android.data.api.source.base.FishkaApiDataSource_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserApiDataSource_Factory implements Factory<UserApiDataSource> {
  private final Provider<UserService> authServiceProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<Context> contextProvider;

  public UserApiDataSource_Factory(Provider<UserService> authServiceProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<Context> contextProvider) {
    this.authServiceProvider = authServiceProvider;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserApiDataSource get() {
    // Both constructor arguments are fetched first, and the Context is injected after the instance
    // exists. Calling newInstance directly therefore yields a data source whose Context is unset.
    UserApiDataSource instance = newInstance(authServiceProvider.get(), sharedPrefsDataManagerProvider.get());
    FishkaApiDataSource_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static UserApiDataSource_Factory create(Provider<UserService> authServiceProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<Context> contextProvider) {
    return new UserApiDataSource_Factory(authServiceProvider, sharedPrefsDataManagerProvider, contextProvider);
  }

  public static UserApiDataSource newInstance(UserService authService,
      SharedPrefsDataManager sharedPrefsDataManager) {
    return new UserApiDataSource(authService, sharedPrefsDataManager);
  }
}
