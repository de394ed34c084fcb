/*
 * Gives Dagger new GameResultResponseMapper instances through a single shared factory, because the
 * mapper takes no arguments.
 */
package com.altevik.android.data.entity.mapper.eye_for_an_eye.game;

import dagger.internal.Factory;

public final class GameResultResponseMapper_Factory implements Factory<GameResultResponseMapper> {
  @Override
  public GameResultResponseMapper get() {
    return newInstance();
  }

  /**
   * The same factory comes back on every call, since InstanceHolder initializes it once.
   */
  public static GameResultResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GameResultResponseMapper newInstance() {
    return new GameResultResponseMapper();
  }

  public static final class InstanceHolder {
    private static final GameResultResponseMapper_Factory INSTANCE = new GameResultResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
