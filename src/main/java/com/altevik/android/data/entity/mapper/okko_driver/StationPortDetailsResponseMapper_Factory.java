/*
 * Supplies StationPortDetailsResponseMapper instances; get creates a new mapper each time, and
 * create returns one factory shared by all callers, built lazily.
 */
package com.altevik.android.data.entity.mapper.okko_driver;

import dagger.internal.Factory;

public final class StationPortDetailsResponseMapper_Factory implements Factory<StationPortDetailsResponseMapper> {
  @Override
  public StationPortDetailsResponseMapper get() {
    return newInstance();
  }

  public static StationPortDetailsResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StationPortDetailsResponseMapper newInstance() {
    return new StationPortDetailsResponseMapper();
  }

  public static final class InstanceHolder {
    /**
     * Class initialization of InstanceHolder builds this once, on the first create call.
     */
    private static final StationPortDetailsResponseMapper_Factory INSTANCE = new StationPortDetailsResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
