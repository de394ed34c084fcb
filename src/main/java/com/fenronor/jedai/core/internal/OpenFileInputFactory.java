/*
 * Dagger factory that wraps the DeviceProperties from its provider in a new DevicePropertiesStore
 * on each get call, with create as the only way to obtain the factory.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.core.common.DeviceProperties;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OpenFileInputFactory implements Factory {
  private final Provider<DeviceProperties> provider;

  private OpenFileInputFactory(Provider<DeviceProperties> provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    return new DevicePropertiesStore(provider.get());
  }

  public static OpenFileInputFactory create(Provider<DeviceProperties> provider) {
    return new OpenFileInputFactory(provider);
  }
}
