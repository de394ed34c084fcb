/*
 * Dependency-injection factory that builds a new SensorRouter on each get() from a SensorSource, a
 * SensorDispatcher, a PoiSelector and an Android Handler, each taken from its provider at that
 * moment.
 */
package com.fenronor.jedai.core.internal;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SensorRouterFactory implements Factory {
  /**
   * Supplies the SensorSource that SensorRouter receives as its first argument.
   */
  private final Provider<SensorSource> continueWithProvider;

  private final Provider<SensorDispatcher> sensorDispatcherProvider;

  private final Provider<PoiSelector> poiSelectorProvider;

  private final Provider<Handler> handlerProvider;

  private SensorRouterFactory(
      Provider<SensorSource> continueWithProvider,
      Provider<SensorDispatcher> sensorDispatcherProvider,
      Provider<PoiSelector> poiSelectorProvider,
      Provider<Handler> handlerProvider) {
    this.continueWithProvider = continueWithProvider;
    this.sensorDispatcherProvider = sensorDispatcherProvider;
    this.poiSelectorProvider = poiSelectorProvider;
    this.handlerProvider = handlerProvider;
  }

  /**
   * The only way to obtain the factory; the argument order here is the order in which SensorRouter
   * receives the values.
   */
  public static SensorRouterFactory create(
      Provider<SensorSource> continueWithProvider,
      Provider<SensorDispatcher> sensorDispatcherProvider,
      Provider<PoiSelector> poiSelectorProvider,
      Provider<Handler> handlerProvider) {
    return new SensorRouterFactory(
        continueWithProvider, sensorDispatcherProvider, poiSelectorProvider, handlerProvider);
  }

  @Override
  public Object get() {
    // Each provider is called once per get(), in argument order, so the router gets whatever
    // instance each provider returns at that time.
    return new SensorRouter(
        continueWithProvider.get(),
        sensorDispatcherProvider.get(),
        poiSelectorProvider.get(),
        handlerProvider.get());
  }
}
