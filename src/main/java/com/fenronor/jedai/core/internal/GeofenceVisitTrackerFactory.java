/*
 * A Dagger factory that builds a new VisitTracker on each get from three geofence sources, one
 * each for exit, enter and dwell events. The generic type of each provider fixes which event kind
 * its source yields.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GeofenceVisitTrackerFactory implements Factory<VisitTracker> {
  private final Provider<GeofenceSource<GeofenceEvent.ExitEvent>> geofenceSourceProvider;

  private final Provider<GeofenceSource<GeofenceEvent.EnterEvent>> geofenceSourceProvider2;

  private final Provider<GeofenceSource<GeofenceEvent.DwellEvent>> geofenceSourceProvider3;

  private GeofenceVisitTrackerFactory(
      Provider<GeofenceSource<GeofenceEvent.ExitEvent>> geofenceSourceProvider,
      Provider<GeofenceSource<GeofenceEvent.EnterEvent>> geofenceSourceProvider2,
      Provider<GeofenceSource<GeofenceEvent.DwellEvent>> geofenceSourceProvider3) {
    this.geofenceSourceProvider = geofenceSourceProvider;
    this.geofenceSourceProvider2 = geofenceSourceProvider2;
    this.geofenceSourceProvider3 = geofenceSourceProvider3;
  }

  @Override
  public VisitTracker get() {
    // Arguments are passed in the order exit, enter, dwell, which must match the VisitTracker
    // constructor; each source is fetched fresh from its provider on every call.
    return new VisitTracker(geofenceSourceProvider.get(), geofenceSourceProvider2.get(), geofenceSourceProvider3.get());
  }

  public static GeofenceVisitTrackerFactory create(
      Provider<GeofenceSource<GeofenceEvent.ExitEvent>> geofenceSourceProvider,
      Provider<GeofenceSource<GeofenceEvent.EnterEvent>> geofenceSourceProvider2,
      Provider<GeofenceSource<GeofenceEvent.DwellEvent>> geofenceSourceProvider3) {
    return new GeofenceVisitTrackerFactory(geofenceSourceProvider, geofenceSourceProvider2, geofenceSourceProvider3);
  }
}
