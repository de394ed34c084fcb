/*
 * Dagger factory that builds a TimelineImpl from the database API, a LocationSnapshot, a
 * LocationHistory, ClusterSettings and SystemTime. It holds a sixth provider for DisplaySource.
 * get() resolves all six providers one after another, then passes five of the results to the
 * constructor. TimelineProvider and TimelineHolder then expose the built TimelineImpl as a
 * JedAITimeline or a TimelineView.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.db.DatabaseApi;
import com.fenronor.jedai.core.common.SystemTime;
import com.fenronor.jedai.core.repository.location.LocationHistory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TimelineFactory implements Factory {
  private TimelineFactory(Provider<DatabaseApi> apiProvider,
      Provider<LocationSnapshot> snapshotProvider,
      Provider<LocationHistory> locationHistoryProvider,
      Provider<ClusterSettings> clusterSettingsProvider, Provider<DisplaySource> displayProvider,
      Provider<SystemTime> systemTimeProvider) {
    this.api = apiProvider;
    this.snapshot = snapshotProvider;
    this.history = locationHistoryProvider;
    this.clusterSettings = clusterSettingsProvider;
    this.display = displayProvider;
    this.systemTime = systemTimeProvider;
  }

  private final Provider<DatabaseApi> api;

  private final Provider<LocationSnapshot> snapshot;

  private final Provider<LocationHistory> history;

  private final Provider<ClusterSettings> clusterSettings;

  private final Provider<DisplaySource> display;

  private final Provider<SystemTime> systemTime;

  @Override
  public final Object get() {
    // The providers are resolved into locals in field order, so the order in which any side
    // effects of resolution run is fixed and does not depend on the constructor call below.
    DatabaseApi databaseApi = api.get();
    LocationSnapshot locationSnapshot = snapshot.get();
    LocationHistory locationHistory = history.get();
    ClusterSettings settings = clusterSettings.get();
    // the display source is resolved but not handed to the timeline
    display.get();
    SystemTime time = systemTime.get();
    // The constructor takes database API, snapshot, history, settings and time in that order, and
    // omits the display source.
    return new TimelineImpl(databaseApi, locationSnapshot, locationHistory, settings, time);
  }

  /**
   * Static factory method that mirrors the private constructor's six parameters in the same order.
   */
  public static TimelineFactory create(Provider<DatabaseApi> apiProvider,
      Provider<LocationSnapshot> snapshotProvider,
      Provider<LocationHistory> locationHistoryProvider,
      Provider<ClusterSettings> clusterSettingsProvider, Provider<DisplaySource> displayProvider,
      Provider<SystemTime> systemTimeProvider) {
    return new TimelineFactory(apiProvider, snapshotProvider, locationHistoryProvider, clusterSettingsProvider, displayProvider, systemTimeProvider);
  }
}
