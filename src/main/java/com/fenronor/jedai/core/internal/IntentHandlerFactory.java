/*
 * Builds a new IntentHandler on each get() call from a SuccessAggregator, a TimerScheduler, a
 * TypeSetter and DeviceProperties, all read from providers stored when the factory was created.
 * Instances come only from the static create method, because the constructor is private.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.core.common.DeviceProperties;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IntentHandlerFactory implements Factory<IntentHandler> {
  private final Provider<SuccessAggregator> successProvider;

  private final Provider<TimerScheduler> timerProvider;

  private final Provider<TypeSetter> typeProvider;

  private final Provider<DeviceProperties> propertiesProvider;

  private IntentHandlerFactory(Provider<SuccessAggregator> successProvider,
      Provider<TimerScheduler> timerProvider, Provider<TypeSetter> typeProvider,
      Provider<DeviceProperties> propertiesProvider) {
    this.successProvider = successProvider;
    this.timerProvider = timerProvider;
    this.typeProvider = typeProvider;
    this.propertiesProvider = propertiesProvider;
  }

  @Override
  public IntentHandler get() {
    // The four values are fetched in constructor order on every call, so no IntentHandler is
    // cached here.
    return new IntentHandler(successProvider.get(), timerProvider.get(), typeProvider.get(), propertiesProvider.get());
  }

  public static IntentHandlerFactory create(Provider<SuccessAggregator> successProvider,
      Provider<TimerScheduler> timerProvider, Provider<TypeSetter> typeProvider,
      Provider<DeviceProperties> propertiesProvider) {
    return new IntentHandlerFactory(successProvider, timerProvider, typeProvider, propertiesProvider);
  }
}
