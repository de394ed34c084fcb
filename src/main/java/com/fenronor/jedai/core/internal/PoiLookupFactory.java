/*
 * Looks up a POI through PoiTimeline.findPoi using the PoiId from its provider, and throws a
 * NullPointerException instead of returning a null lookup result.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PoiLookupFactory implements Factory {
  /**
   * The timeline is fixed at construction; only the id is read again on each get().
   */
  private final PoiTimeline timeline;

  private final Provider<PoiId> idProvider;

  private PoiLookupFactory(PoiTimeline timeline, Provider<PoiId> idProvider) {
    this.timeline = timeline;
    this.idProvider = idProvider;
  }

  @Override
  public final Object get() {
    return Preconditions.checkNotNullFromProvides(timeline.findPoi(idProvider.get()));
  }

  public static PoiLookupFactory create(PoiTimeline timeline, Provider<PoiId> idProvider) {
    return new PoiLookupFactory(timeline, idProvider);
  }
}
