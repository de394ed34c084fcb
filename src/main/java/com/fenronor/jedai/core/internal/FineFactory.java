/*
 * Builds a FineReporter on every get() call from six dependencies: a path source, the foreground
 * service state, GPS status, the SDK initialization listener, a PNS sender and a color source.
 * Each comes from a provider stored at construction. The constructor is private, so the static
 * create method is the only entry point.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FineFactory implements Factory<FineReporter> {
  private final Provider<PathSource> pathProvider;

  private final Provider<ForegroundServiceState> stateProvider;

  private final Provider<GpsStatus> gpsProvider;

  private final Provider<SdkInitializationListener> listenerProvider;

  private final Provider<PnsSender> pnsProvider;

  private final Provider<ColorSource> colorProvider;

  private FineFactory(Provider<PathSource> pathProvider,
      Provider<ForegroundServiceState> stateProvider, Provider<GpsStatus> gpsProvider,
      Provider<SdkInitializationListener> listenerProvider, Provider<PnsSender> pnsProvider,
      Provider<ColorSource> colorProvider) {
    this.pathProvider = pathProvider;
    this.stateProvider = stateProvider;
    this.gpsProvider = gpsProvider;
    this.listenerProvider = listenerProvider;
    this.pnsProvider = pnsProvider;
    this.colorProvider = colorProvider;
  }

  @Override
  public FineReporter get() {
    // Every provider is queried on each call, so a new reporter is made every time, and it shares
    // objects only where a provider itself returns shared ones.
    return new FineReporter(pathProvider.get(), stateProvider.get(), gpsProvider.get(), listenerProvider.get(), pnsProvider.get(), colorProvider.get());
  }

  public static FineFactory create(Provider<PathSource> pathProvider,
      Provider<ForegroundServiceState> stateProvider, Provider<GpsStatus> gpsProvider,
      Provider<SdkInitializationListener> listenerProvider, Provider<PnsSender> pnsProvider,
      Provider<ColorSource> colorProvider) {
    return new FineFactory(pathProvider, stateProvider, gpsProvider, listenerProvider, pnsProvider, colorProvider);
  }
}
