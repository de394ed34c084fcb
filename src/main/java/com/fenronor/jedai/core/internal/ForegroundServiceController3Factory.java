/*
 * Dagger factory that produces a ForegroundServiceController3 by passing a TypeDescriptor and a
 * DeviceProperties to the create method of poiProvider. Both values are fetched anew from their
 * providers on each get. poiProvider itself is held directly rather than through a Provider.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ForegroundServiceController3Factory implements Factory {
  private final VisitedPoiProvider poiProvider;

  private final Provider<TypeDescriptor> typeProvider;

  private final Provider<com.fenronor.jedai.core.common.DeviceProperties> devicePropertiesProvider;

  private ForegroundServiceController3Factory(
      VisitedPoiProvider poiProvider,
      Provider<TypeDescriptor> typeProvider,
      Provider<com.fenronor.jedai.core.common.DeviceProperties> devicePropertiesProvider) {
    this.poiProvider = poiProvider;
    this.typeProvider = typeProvider;
    this.devicePropertiesProvider = devicePropertiesProvider;
  }

  @Override
  public final Object get() {
    // checkNotNullFromProvides throws if create returns null, so callers of get never receive
    // null. The cast narrows the Object return of the Factory interface to the controller type.
    return (ForegroundServiceController3) Preconditions.checkNotNullFromProvides(
        poiProvider.create(typeProvider.get(), devicePropertiesProvider.get()));
  }

  public static ForegroundServiceController3Factory create(
      VisitedPoiProvider poiProvider,
      Provider<TypeDescriptor> typeProvider,
      Provider<com.fenronor.jedai.core.common.DeviceProperties> devicePropertiesProvider) {
    return new ForegroundServiceController3Factory(poiProvider, typeProvider, devicePropertiesProvider);
  }
}
