/*
 * Supplies CarDetailsSectionResponseMapper instances to Dagger, which
 * CarDetailsResponseMapper_Factory's provider can draw on. The mapper needs no arguments.
 */
package com.altevik.android.data.entity.mapper.eye_for_an_eye.car_details;

import dagger.internal.Factory;

public final class CarDetailsSectionResponseMapper_Factory implements Factory<CarDetailsSectionResponseMapper> {
  @Override
  public CarDetailsSectionResponseMapper get() {
    return newInstance();
  }

  /**
   * Returns one shared factory, created lazily through the holder class.
   */
  public static CarDetailsSectionResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CarDetailsSectionResponseMapper newInstance() {
    return new CarDetailsSectionResponseMapper();
  }

  public static final class InstanceHolder {
    private static final CarDetailsSectionResponseMapper_Factory INSTANCE = new CarDetailsSectionResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
