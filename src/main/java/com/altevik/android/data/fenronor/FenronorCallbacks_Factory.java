/*
 * Supplies FenronorCallbacks to Dagger's object graph from four providers: shared prefs, a
 * FenronorLogger, a PushDeliveredBeanMapper and a FenronorManager. create() or the constructor
 * stores the providers, get() resolves one value from each, and newInstance calls the
 * FenronorCallbacks constructor with them. Unlike the module-backed factories, no null check is
 * applied, since a constructor call cannot return null.
 */
package com.altevik.android.data.fenronor;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.data.entity.mapper.fenronor.PushDeliveredBeanMapper;
import com.altevik.android.domain.logger.FenronorLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds FenronorCallbacks from four dependencies. No instance is kept, so every get() returns a new
 * object.
 */
public final class FenronorCallbacks_Factory implements Factory<FenronorCallbacks> {
  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<FenronorLogger> fenronorLoggerProvider;

  private final Provider<PushDeliveredBeanMapper> pushDeliveredBeanMapperProvider;

  /**
   * The manager comes through a provider; FenronorManager_Factory in this package builds that type
   * from prefs and a logger.
   */
  private final Provider<FenronorManager> fenronorManagerProvider;

  public FenronorCallbacks_Factory(Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<FenronorLogger> fenronorLoggerProvider,
      Provider<PushDeliveredBeanMapper> pushDeliveredBeanMapperProvider,
      Provider<FenronorManager> fenronorManagerProvider) {
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.fenronorLoggerProvider = fenronorLoggerProvider;
    this.pushDeliveredBeanMapperProvider = pushDeliveredBeanMapperProvider;
    this.fenronorManagerProvider = fenronorManagerProvider;
  }

  @Override
  public FenronorCallbacks get() {
    // Argument order must match the FenronorCallbacks constructor: prefs, logger, mapper, manager.
    // Each provider is asked again on every call.
    return newInstance(sharedPrefsDataManagerProvider.get(), fenronorLoggerProvider.get(), pushDeliveredBeanMapperProvider.get(), fenronorManagerProvider.get());
  }

  /**
   * This static entry point is equivalent to the public constructor: it only stores the providers
   * and resolves nothing yet.
   */
  public static FenronorCallbacks_Factory create(
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<FenronorLogger> fenronorLoggerProvider,
      Provider<PushDeliveredBeanMapper> pushDeliveredBeanMapperProvider,
      Provider<FenronorManager> fenronorManagerProvider) {
    return new FenronorCallbacks_Factory(sharedPrefsDataManagerProvider, fenronorLoggerProvider, pushDeliveredBeanMapperProvider, fenronorManagerProvider);
  }

  /**
   * Can be called with ready-made dependencies, bypassing the providers, for example when wiring
   * by hand.
   */
  public static FenronorCallbacks newInstance(SharedPrefsDataManager sharedPrefsDataManager,
      FenronorLogger fenronorLogger, PushDeliveredBeanMapper pushDeliveredBeanMapper,
      FenronorManager fenronorManager) {
    return new FenronorCallbacks(sharedPrefsDataManager, fenronorLogger, pushDeliveredBeanMapper, fenronorManager);
  }
}
