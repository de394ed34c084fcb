/*
 * A Dagger factory that builds a new LocationSubscriber on each get() call from four injected
 * providers: context, location manager, GNSS status holder and Handler. The constructor is
 * private, so instances come only from create().
 */
package com.fenronor.jedai.core.internal;

import android.content.Context;
import android.location.LocationManager;
import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * These warnings are suppressed because the class implements the raw Factory type and get()
 * returns Object.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LocationSubscriberFactory implements Factory {
  private final Provider<Context> contextProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<GnssStatusHolder> gnssStatusHolderProvider;

  private final Provider<Handler> handlerProvider;

  private LocationSubscriberFactory(Provider<Context> contextProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<GnssStatusHolder> gnssStatusHolderProvider, Provider<Handler> handlerProvider) {
    this.contextProvider = contextProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.gnssStatusHolderProvider = gnssStatusHolderProvider;
    this.handlerProvider = handlerProvider;
  }

  public static LocationSubscriberFactory create(Provider<Context> contextProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<GnssStatusHolder> gnssStatusHolderProvider, Provider<Handler> handlerProvider) {
    return new LocationSubscriberFactory(contextProvider, locationManagerProvider, gnssStatusHolderProvider, handlerProvider);
  }

  @Override
  public final Object get() {
    // Each provider is asked once per get(), in the order the LocationSubscriber constructor takes
    // them. Whether an instance is shared or fresh depends on each provider's binding, not on this
    // factory.
    Context context = contextProvider.get();
    LocationManager locationManager = locationManagerProvider.get();
    GnssStatusHolder gnssSatellites = gnssStatusHolderProvider.get();
    Handler handler = handlerProvider.get();
    return new LocationSubscriber(context, locationManager, gnssSatellites, handler);
  }
}
