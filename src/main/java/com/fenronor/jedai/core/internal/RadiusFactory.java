/*
 * Dagger factory that yields a PolygonMerger by handing the current PolygonSource to the module's
 * providePolygonMerger method.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RadiusFactory implements Factory<PolygonMerger> {
  private final PolygonMergerModule nameSource;

  private final Provider<PolygonSource> polygonProvider;

  private RadiusFactory(PolygonMergerModule nameSource,
      Provider<PolygonSource> polygonProvider) {
    this.nameSource = nameSource;
    this.polygonProvider = polygonProvider;
  }

  @Override
  public PolygonMerger get() {
    // The module method's result is checked for null, so a module that returns null fails here
    // instead of passing null onward.
    return Preconditions.checkNotNullFromProvides(nameSource.providePolygonMerger(polygonProvider.get()));
  }

  public static RadiusFactory create(PolygonMergerModule nameSource,
      Provider<PolygonSource> polygonProvider) {
    return new RadiusFactory(nameSource, polygonProvider);
  }
}
