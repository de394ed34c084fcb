/*
 * Gives Dagger PointsPartnerDetailsResponseMapper objects: get() and newInstance() each build a
 * fresh mapper with no arguments, while create() hands out one shared factory.
 */
package com.altevik.android.data.entity.mapper.transfer_points;

import dagger.internal.Factory;

public final class PointsPartnerDetailsResponseMapper_Factory implements Factory<PointsPartnerDetailsResponseMapper> {
  @Override
  public PointsPartnerDetailsResponseMapper get() {
    return newInstance();
  }

  public static PointsPartnerDetailsResponseMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static PointsPartnerDetailsResponseMapper newInstance() {
    return new PointsPartnerDetailsResponseMapper();
  }

  /**
   * The JVM initializes INSTANCE when this holder is first used, so the shared factory is built
   * lazily and exactly once.
   */
  public static final class InstanceHolder {
    private static final PointsPartnerDetailsResponseMapper_Factory INSTANCE = new PointsPartnerDetailsResponseMapper_Factory();

    private InstanceHolder() {}

    public static PointsPartnerDetailsResponseMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
