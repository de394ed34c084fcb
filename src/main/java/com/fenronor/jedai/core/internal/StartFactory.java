/*
 * Supplies DeviceEnvironment instances for Dagger. The static create method captures a Context
 * provider and a DeviceProperties provider, and each get call builds a fresh environment from one
 * value of each.
 */
package com.fenronor.jedai.core.internal;

import android.content.Context;

import com.fenronor.jedai.core.common.DeviceProperties;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StartFactory implements Factory<DeviceEnvironment> {
  private final Provider<Context> contextProvider;

  private final Provider<DeviceProperties> devicePropertiesProvider;

  /**
   * The constructor is private, so instances come only from create.
   */
  private StartFactory(Provider<Context> contextProvider,
      Provider<DeviceProperties> devicePropertiesProvider) {
    this.contextProvider = contextProvider;
    this.devicePropertiesProvider = devicePropertiesProvider;
  }

  @Override
  public DeviceEnvironment get() {
    return new DeviceEnvironment(contextProvider.get(), devicePropertiesProvider.get());
  }

  public static StartFactory create(Provider<Context> contextProvider,
      Provider<DeviceProperties> devicePropertiesProvider) {
    return new StartFactory(contextProvider, devicePropertiesProvider);
  }
}
