/*
 * Supplies TrustedDeviceUtil objects to Dagger's object graph. create() or the constructor stores
 * a Context provider and a SharedPrefsDataManager provider. Each get() pulls one value from each
 * and passes them to newInstance, which calls the TrustedDeviceUtil constructor directly. The
 * factory keeps no built object, so any caching lies with whatever wraps it.
 */
package com.altevik.android.common.util;

import android.content.Context;

import com.altevik.android.common.prefs.SharedPrefsDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrustedDeviceUtil_Factory implements Factory<TrustedDeviceUtil> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  public TrustedDeviceUtil_Factory(Provider<Context> contextProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider) {
    this.contextProvider = contextProvider;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
  }

  @Override
  public TrustedDeviceUtil get() {
    // Context is fetched before the prefs manager, matching the order of the constructor's
    // parameters.
    return newInstance(contextProvider.get(), sharedPrefsDataManagerProvider.get());
  }

  public static TrustedDeviceUtil_Factory create(Provider<Context> contextProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider) {
    return new TrustedDeviceUtil_Factory(contextProvider, sharedPrefsDataManagerProvider);
  }

  public static TrustedDeviceUtil newInstance(Context context,
      SharedPrefsDataManager sharedPrefsDataManager) {
    return new TrustedDeviceUtil(context, sharedPrefsDataManager);
  }
}
