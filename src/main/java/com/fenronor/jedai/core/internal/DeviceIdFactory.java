/*
 * Dagger factory that reads an SdkConfigSource from its provider and asks ConfigModule for a
 * JemaTriggerReportConfig built from it, once per get() call.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DeviceIdFactory implements Factory {
  private final ConfigModule module;

  private final Provider<SdkConfigSource> jedAiSdkConfigProvider;

  private DeviceIdFactory(ConfigModule module, Provider<SdkConfigSource> jedAiSdkConfigProvider) {
    this.module = module;
    this.jedAiSdkConfigProvider = jedAiSdkConfigProvider;
  }

  @Override
  public Object get() {
    // The returned object is a JemaTriggerReportConfig, checked for null before it is handed back.
    return (JemaTriggerReportConfig) Preconditions.checkNotNullFromProvides(module.provideJemaTriggerReportConfig(jedAiSdkConfigProvider.get()));
  }

  public static DeviceIdFactory create(ConfigModule module,
      Provider<SdkConfigSource> jedAiSdkConfigProvider) {
    return new DeviceIdFactory(module, jedAiSdkConfigProvider);
  }
}
