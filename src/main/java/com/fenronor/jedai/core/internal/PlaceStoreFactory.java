/*
 * Builds a new PlaceStore on each get call from a CoordinateSet and a SystemTime.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.core.common.SystemTime;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlaceStoreFactory implements Factory<PlaceStore> {
  private final Provider<CoordinateSet> coordinateSetProvider;

  private final Provider<SystemTime> systemTimeProvider;

  private PlaceStoreFactory(Provider<CoordinateSet> coordinateSetProvider,
      Provider<SystemTime> systemTimeProvider) {
    this.coordinateSetProvider = coordinateSetProvider;
    this.systemTimeProvider = systemTimeProvider;
  }

  public static PlaceStoreFactory create(Provider<CoordinateSet> coordinateSetProvider,
      Provider<SystemTime> systemTimeProvider) {
    return new PlaceStoreFactory(coordinateSetProvider, systemTimeProvider);
  }

  @Override
  public final PlaceStore get() {
    // The coordinate set is resolved before the time source because Java evaluates constructor
    // arguments left to right. No PlaceStore is kept here, so a shared one must come from scoping
    // outside this factory.
    return new PlaceStore(coordinateSetProvider.get(), systemTimeProvider.get());
  }
}
