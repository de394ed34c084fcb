/*
 * Provides WidgetEntityMapper to Dagger with no dependencies: each get() creates a new mapper, and
 * create() returns a factory kept as one lazily built static instance.
 */
package com.altevik.android.data.entity.mapper.widgets;

import dagger.internal.Factory;

public final class WidgetEntityMapper_Factory implements Factory<WidgetEntityMapper> {
  @Override
  public WidgetEntityMapper get() {
    return newInstance();
  }

  public static WidgetEntityMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static WidgetEntityMapper newInstance() {
    return new WidgetEntityMapper();
  }

  /**
   * INSTANCE exists once per class loader and is set on first access.
   */
  public static final class InstanceHolder {
    private static final WidgetEntityMapper_Factory INSTANCE = new WidgetEntityMapper_Factory();

    private InstanceHolder() {}

    public static WidgetEntityMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
