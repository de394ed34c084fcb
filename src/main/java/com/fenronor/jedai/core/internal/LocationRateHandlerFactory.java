/*
 * A Dagger factory that wraps the Handler from its provider in a new LocationRateHandler on each
 * get call.
 */
package com.fenronor.jedai.core.internal;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LocationRateHandlerFactory implements Factory<LocationRateHandler> {
  private final Provider<Handler> handlerProvider;

  private LocationRateHandlerFactory(Provider<Handler> handlerProvider) {
    this.handlerProvider = handlerProvider;
  }

  @Override
  public LocationRateHandler get() {
    return new LocationRateHandler(handlerProvider.get());
  }

  public static LocationRateHandlerFactory create(Provider<Handler> handlerProvider) {
    return new LocationRateHandlerFactory(handlerProvider);
  }
}
