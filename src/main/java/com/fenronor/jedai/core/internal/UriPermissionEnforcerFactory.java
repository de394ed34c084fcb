/*
 * Builds a new UriPermissionEnforcer on each get call from a CoordinateSet and a
 * PackageContextSource.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UriPermissionEnforcerFactory implements Factory<UriPermissionEnforcer> {
  private final Provider<CoordinateSet> coordinateSetProvider;

  private final Provider<PackageContextSource> packageContextSourceProvider;

  private UriPermissionEnforcerFactory(Provider<CoordinateSet> coordinateSetProvider,
      Provider<PackageContextSource> packageContextSourceProvider) {
    this.coordinateSetProvider = coordinateSetProvider;
    this.packageContextSourceProvider = packageContextSourceProvider;
  }

  public static UriPermissionEnforcerFactory create(Provider<CoordinateSet> coordinateSetProvider,
      Provider<PackageContextSource> packageContextSourceProvider) {
    return new UriPermissionEnforcerFactory(coordinateSetProvider, packageContextSourceProvider);
  }

  @Override
  public final UriPermissionEnforcer get() {
    // The coordinate set is resolved before the package context source. Both are fetched from
    // their providers on every call, and this factory holds nothing between calls beyond the
    // providers themselves.
    return new UriPermissionEnforcer(coordinateSetProvider.get(), packageContextSourceProvider.get());
  }
}
