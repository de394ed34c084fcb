/*
 * Supplies WidgetFuelResponseMapper objects for Dagger; the mapper takes no constructor arguments,
 * so the factory holds no state and is shared through InstanceHolder.
 */
package com.altevik.android.data.entity.mapper.widgets;

import dagger.internal.Factory;

public final class WidgetFuelResponseMapper_Factory implements Factory<WidgetFuelResponseMapper> {
  @Override
  public WidgetFuelResponseMapper get() {
    return newInstance();
  }

  public static WidgetFuelResponseMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Builds a new mapper on each call, so callers never share mappers through this method.
   */
  public static WidgetFuelResponseMapper newInstance() {
    return new WidgetFuelResponseMapper();
  }

  public static final class InstanceHolder {
    private static final WidgetFuelResponseMapper_Factory INSTANCE = new WidgetFuelResponseMapper_Factory();

    private InstanceHolder() {}

    public static WidgetFuelResponseMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
