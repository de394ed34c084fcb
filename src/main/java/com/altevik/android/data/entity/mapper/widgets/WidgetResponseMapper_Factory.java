/*
 * Builds WidgetResponseMapper for Dagger, wiring in a WidgetFuelResponseMapper. The provider is
 * read once per get(), so each new WidgetResponseMapper receives whatever fuel mapper the provider
 * yields at that call. Unlike the no-dependency factories that use a holder, create() makes a new
 * factory each time.
 */
package com.altevik.android.data.entity.mapper.widgets;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WidgetResponseMapper_Factory implements Factory<WidgetResponseMapper> {
  private final Provider<WidgetFuelResponseMapper> widgetFuelResponseMapperProvider;

  public WidgetResponseMapper_Factory(
      Provider<WidgetFuelResponseMapper> widgetFuelResponseMapperProvider) {
    this.widgetFuelResponseMapperProvider = widgetFuelResponseMapperProvider;
  }

  @Override
  public WidgetResponseMapper get() {
    return newInstance(widgetFuelResponseMapperProvider.get());
  }

  public static WidgetResponseMapper_Factory create(
      Provider<WidgetFuelResponseMapper> widgetFuelResponseMapperProvider) {
    return new WidgetResponseMapper_Factory(widgetFuelResponseMapperProvider);
  }

  public static WidgetResponseMapper newInstance(WidgetFuelResponseMapper widgetFuelResponseMapper) {
    return new WidgetResponseMapper(widgetFuelResponseMapper);
  }
}
