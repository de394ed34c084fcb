package com.fenronor.jedai.core.internal;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SensorDispatcherFactory implements Factory {
  private final Provider<SensorSource> continueWithProvider;

  private final Provider<SensorDispatcher> sensorDispatcherProvider;

  private final Provider<PoiSelector> poiSelectorProvider;

  private final Provider<Handler> handlerProvider;

  private SensorDispatcherFactory(
      Provider<SensorSource> continueWithProvider,
      Provider<SensorDispatcher> sensorDispatcherProvider,
      Provider<PoiSelector> poiSelectorProvider,
      Provider<Handler> handlerProvider) {
    this.continueWithProvider = continueWithProvider;
    this.sensorDispatcherProvider = sensorDispatcherProvider;
    this.poiSelectorProvider = poiSelectorProvider;
    this.handlerProvider = handlerProvider;
  }

  public static SensorDispatcherFactory create(
      Provider<SensorSource> continueWithProvider,
      Provider<SensorDispatcher> sensorDispatcherProvider,
      Provider<PoiSelector> poiSelectorProvider,
      Provider<Handler> handlerProvider) {
    return new SensorDispatcherFactory(
        continueWithProvider, sensorDispatcherProvider, poiSelectorProvider, handlerProvider);
  }

  @Override
  public Object get() {
    return new SensorRouter(
        continueWithProvider.get(),
        sensorDispatcherProvider.get(),
        poiSelectorProvider.get(),
        handlerProvider.get());
  }
}
