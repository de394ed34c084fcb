package com.altevik.android.data.fenronor;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.domain.logger.FenronorLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds FenronorManager from shared prefs and a logger, creating a new instance on every get().
 */
public final class FenronorManager_Factory implements Factory<FenronorManager> {
  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<FenronorLogger> fenronorLoggerProvider;

  public FenronorManager_Factory(Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<FenronorLogger> fenronorLoggerProvider) {
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.fenronorLoggerProvider = fenronorLoggerProvider;
  }

  @Override
  public FenronorManager get() {
    // Order follows the FenronorManager constructor. Swapping the two would not compile, since their
    // types differ.
    return newInstance(sharedPrefsDataManagerProvider.get(), fenronorLoggerProvider.get());
  }

  public static FenronorManager_Factory create(
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<FenronorLogger> fenronorLoggerProvider) {
    return new FenronorManager_Factory(sharedPrefsDataManagerProvider, fenronorLoggerProvider);
  }

  public static FenronorManager newInstance(SharedPrefsDataManager sharedPrefsDataManager,
      FenronorLogger fenronorLogger) {
    return new FenronorManager(sharedPrefsDataManager, fenronorLogger);
  }
}
